// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19620_ = new MobEffect(MobEffectCategory.HARMFUL, 0xCEFFFF);
	public static final MobEffect f_19591_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0xFFEFD1);
}
