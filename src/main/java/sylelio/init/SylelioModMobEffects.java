/*
 * Registers one neutral mob effect whose per-tick work goes to
 * SmashactivatedpotioneffectOnEffectActiveTickProcedure. Its register is attached to the mod bus
 * by SylelioMod.
 */
package sylelio.init;

import sylelio.procedures.SmashactivatedpotioneffectOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SylelioModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "sylelio");
	/**
	 * The hooks are overridden in an anonymous MobEffect subclass; the int argument is the
	 * effect's colour.
	 */
	public static final RegistryObject<MobEffect> SMASHACTIVATEDPOTIONEFFECT = REGISTRY.register("smashactivatedpotioneffect", () -> new MobEffect(MobEffectCategory.NEUTRAL, -3381760) {
		@Override
		public void applyEffectTick(LivingEntity entity, int amplifier) {
			// Runs on the entity that holds the effect. The amplifier is ignored, so every level
			// acts the same.
			SmashactivatedpotioneffectOnEffectActiveTickProcedure.execute(entity);
		}

		@Override
		public boolean isDurationEffectTick(int duration, int amplifier) {
			// Every tick of the effect pulls the entity down.
			return true;
		}
	});
}
