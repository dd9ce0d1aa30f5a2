/*
 * Wires the animation layer and its network message into two mod-bus setup events. Common setup
 * registers SylelioModAnimationMessage with the mod's channel through its encode,
 * buffer-constructor and handleData functions. Client setup registers the per-player layer
 * factory. Server-side procedures build the message from an animation name, a target entity id and
 * an override flag, and handleData plays it on that same layer.
 */
package sylelio.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import sylelio.SylelioMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Gives every client player the sylelio:player_animation layer that the procedures play on, and
 * carries animations from the server to remote clients.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SetupAnimationsProcedure {
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// encode writes the fields and the buffer constructor reads them back, so both must keep
		// the same order: component, int, boolean.
		SylelioMod.addNetworkMessage(SylelioModAnimationMessage.class, SylelioModAnimationMessage::encode, SylelioModAnimationMessage::new, SylelioModAnimationMessage::handleData);
	}

	/**
	 * Subscribed only on the client dist, so server-only installs never register the factory.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
	public static class ClientSetup {
		@SubscribeEvent
		public static void onClientSetup(FMLClientSetupEvent event) {
			// Each player gets its own fresh, empty layer under this id, and it plays nothing
			// until a procedure calls setAnimation on it.
			PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("sylelio", "player_animation"), 42, player -> new ModifierLayer<>());
		}
	}

	public static class SylelioModAnimationMessage {
		private final Component animation;
		private final int target;
		/**
		 * When false, an animation that is still active on the layer is left running and the
		 * message is ignored.
		 */
		private final boolean override;

		public SylelioModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		public SylelioModAnimationMessage(FriendlyByteBuf buffer) {
			// Reads in exactly the order encode writes; a mismatch would misread every later
			// field.
			this(buffer.readComponent(), buffer.readInt(), buffer.readBoolean());
		}

		public static void encode(SylelioModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.writeComponent(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handleData(SylelioModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Only a client acts on the message; a copy received on the server is just marked
			// handled.
			if (!context.getDirection().getReceptionSide().isServer()) {
				// enqueueWork defers the level lookup and layer change to the main client thread
				// instead of running them on the network thread.
				context.enqueueWork(() -> {
					// The target is looked up by id in the client level; only a client player
					// with the layer plays it. A running animation is replaced only on override.
					if (Minecraft.m_91087_().level.getEntity(message.target) instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("sylelio", "player_animation"));
						// The name is resolved under the sylelio namespace, so the sender passes a
						// bare path such as smashanimationland4.
						if (animation != null && (message.override || !animation.isActive()))
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("sylelio", message.animation.getString()))));
					}
				});
			}
			// Set on both sides, whether or not an animation was played.
			context.setPacketHandled(true);
		}
	}
}
