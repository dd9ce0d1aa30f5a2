/*
 * Client-only mod-bus listener that binds the rocket entity type to its renderer factory during
 * renderer registration. Dedicated servers never load it.
 */
package sylelio.init;

import sylelio.client.renderer.RocketjumpermissleRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class SylelioModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() works here because entity types are registered before this client event fires.
		event.registerEntityRenderer(SylelioModEntities.ROCKETJUMPERMISSLE.get(), RocketjumpermissleRenderer::new);
	}
}
