// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
	public ParticleType(boolean overrideLimiter) {
	}
}
