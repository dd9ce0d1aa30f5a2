/*
 * Client-only key handling. The outer class registers the smash binding on the mod bus. The nested
 * listener sits on the Forge bus, since its annotation names no bus, and polls the binding on each
 * client tick, turning presses into smash actions.
 */
package sylelio.init;

import sylelio.SylelioMod;
import sylelio.network.SmashMessage;
import sylelio.procedures.SmashOnKeyPressedProcedure;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class SylelioModKeyMappings {
	// 86 is the V key.
	public static final KeyMapping SMASH = new KeyMapping("key.sylelio.smash", 86, "key.categories.sylelio");

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		// Registering adds the binding to the game's controls options.
		event.register(SMASH);
	}

	@Mod.EventBusSubscriber(value = { Dist.CLIENT })
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Only the END phase is used, so presses are handled once per tick. Looping on
			// consumeClick drains every press queued since the last tick, so two quick presses
			// give two smashes.
			if (event.phase == TickEvent.Phase.END) {
				// Each press runs the smash locally (it plays the local animation) and on the
				// server, which starts the smash for the sending player.
				while (SMASH.consumeClick()) {
					Player player = Minecraft.m_91087_().f_91074_;
					SmashOnKeyPressedProcedure.execute(player.level(), player.getX(), player.getY(), player.getZ(), player);
					SylelioMod.PACKET_HANDLER.sendToServer(new SmashMessage());
				}
			}
		}
	}
}
