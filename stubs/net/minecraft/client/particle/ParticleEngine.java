// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParticleEngine {
	/** Filled by RegisterParticleProvidersEvent. */
	public static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();
	/** The live particles of this client. */
	public final List<Particle> particles = new ArrayList<>();

	/** Makes the particle through its type's provider and keeps it; a type with no provider makes nothing. */
	@SuppressWarnings("unchecked")
	public Particle createParticle(ParticleOptions options, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) PROVIDERS.get(options.getType());
		if (provider == null)
			return null;
		Particle particle = provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			particles.add(particle);
		return particle;
	}

	public void tick() {
		for (Particle particle : new ArrayList<>(particles))
			particle.m_5989_();
		particles.removeIf(particle -> !particle.isAlive());
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
