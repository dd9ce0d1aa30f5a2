/*
 * Client-only mod-bus listener that registers the rocket model's layer definition under
 * LAYER_LOCATION, so the model can be baked and looked up from that key.
 */
package sylelio.init;

import sylelio.client.model.Modelmisslerocket_Converted;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class SylelioModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// createBodyLayer is passed as a reference and runs later, when the client bakes model
		// layers.
		event.registerLayerDefinition(Modelmisslerocket_Converted.LAYER_LOCATION,
				Modelmisslerocket_Converted::createBodyLayer);
	}
}
