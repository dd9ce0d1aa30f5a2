/*
 * Tells the server that a player pressed the smash key. The message has no payload, so encoding
 * and decoding do nothing. handler runs SmashOnKeyPressedProcedure for the sending player at that
 * player's position.
 */
package sylelio.network;

import sylelio.SylelioMod;
import sylelio.procedures.SmashOnKeyPressedProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the client when the smash key is pressed; it carries nothing.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SmashMessage {
	public SmashMessage() {
	}

	public SmashMessage(FriendlyByteBuf buffer) {
	}

	public static void buffer(SmashMessage message, FriendlyByteBuf buffer) {
	}

	public static void handler(SmashMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The procedure runs on the main server thread. The sender's position is read there, when
		// the work runs, rather than when the packet arrived.
		context.enqueueWork(() -> {
			Player player = context.getSender();
			SmashOnKeyPressedProcedure.execute(player.level(), player.getX(), player.getY(), player.getZ(), player);
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registration happens in common setup on both sides, which keeps this message's id in
		// step with the client's.
		SylelioMod.addNetworkMessage(SmashMessage.class, SmashMessage::buffer, SmashMessage::new, SmashMessage::handler);
	}
}
