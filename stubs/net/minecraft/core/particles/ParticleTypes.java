// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.core.particles;

public class ParticleTypes {
	/**
	 * These are plain objects that are never put in a registry, unlike Minecraft, which registers
	 * every type it declares.
	 */
	public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>(false);
	public static final ParticleType<BlockParticleOption> BLOCK = f_123794_;
	public static final SimpleParticleType f_123812_ = new SimpleParticleType(true);
	public static final SimpleParticleType f_123796_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123810_ = new SimpleParticleType(false);
	public static final SimpleParticleType SPLASH = new SimpleParticleType(false);
	public static final SimpleParticleType BUBBLE = new SimpleParticleType(false);
	public static final SimpleParticleType LAVA = new SimpleParticleType(false);
	public static final SimpleParticleType LARGE_SMOKE = new SimpleParticleType(false);
}
