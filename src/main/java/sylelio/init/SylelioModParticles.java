/*
 * Client-only mod-bus listener that binds each of the four sylelio particle types to a provider
 * factory from its particle class. registerSpriteSet hands each factory the sprite set loaded for
 * that type. The returned provider then builds particles whenever one of that type is spawned.
 */
package sylelio.init;

import sylelio.client.particle.QuicksmokeParticle;
import sylelio.client.particle.RedSmokeParticle;
import sylelio.client.particle.WhiteSmokeParticle;
import sylelio.client.particle.YellowsmokeParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class SylelioModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Each sprite set is tied to the type's id, so these four lines must stay in step with
		// SylelioModParticleTypes.
		event.registerSpriteSet(SylelioModParticleTypes.RED_SMOKE.get(), RedSmokeParticle::provider);
		// The sprite set is read from the particle description file named after the type id, e.g.
		// white_smoke for this line.
		event.registerSpriteSet(SylelioModParticleTypes.WHITE_SMOKE.get(), WhiteSmokeParticle::provider);
		event.registerSpriteSet(SylelioModParticleTypes.YELLOWSMOKE.get(), YellowsmokeParticle::provider);
		// get() works here because particle types are registered before this client event runs.
		event.registerSpriteSet(SylelioModParticleTypes.QUICKSMOKE.get(), QuicksmokeParticle::provider);
	}
}
