/*
 * Client-only setup that pairs the pitchyawjumpadgui menu type with PitchyawjumpadguiScreen, so
 * opening that menu on the client shows this screen.
 */
package sylelio.init;

import sylelio.client.gui.PitchyawjumpadguiScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class SylelioModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the pairing to the main thread, because setup events run in parallel
		// with other mods' setup.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(SylelioModMenus.PITCHYAWJUMPADGUI.get(), PitchyawjumpadguiScreen::new);
		});
	}
}
