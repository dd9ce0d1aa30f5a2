/*
 * Gives a particle type a provider that builds this class from the type's sprite set. All of the
 * particle's own setup happens in the QuicksmokeParticle constructor it calls.
 */
package sylelio.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Behaves as QuicksmokeParticle; only its sprites (its colour) differ.
 */
@OnlyIn(Dist.CLIENT)
public class RedSmokeParticle extends QuicksmokeParticle {
	public static QuicksmokeParticleProvider provider(SpriteSet spriteSet) {
		// An anonymous provider whose factory method builds this class instead of the base
		// particle, using the sprite set captured here.
		return new QuicksmokeParticleProvider(spriteSet) {
			@Override
			public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
				return new RedSmokeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
			}
		};
	}

	protected RedSmokeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		// Every argument passes up unchanged.
		super(world, x, y, z, vx, vy, vz, spriteSet);
	}
}
