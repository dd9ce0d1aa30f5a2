// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private final int amplifier;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffect getEffect() {
		return effect;
	}

	/** One tick: applies the effect where its own rule says so, then counts down. */
	public boolean tick(net.minecraft.world.entity.LivingEntity entity) {
		if (effect.isDurationEffectTick(duration, amplifier))
			effect.applyEffectTick(entity, amplifier);
		return --duration > 0;
	}
}
