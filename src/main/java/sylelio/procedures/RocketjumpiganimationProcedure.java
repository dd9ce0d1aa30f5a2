/*
 * Starts the rocketjumpinganim animation for a player. On the client it sets the animation on the
 * player's sylelio layer directly. On the server it sends an animation message to client
 * connections instead. Non-players get nothing on the server side; on the client, only an
 * AbstractClientPlayer is animated.
 */
package sylelio.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import sylelio.SylelioMod;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class RocketjumpiganimationProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.isClientSide()) {
			if (entity instanceof AbstractClientPlayer player) {
				// The cast assumes the data stored under this id is a ModifierLayer. The lookup
				// yields null when nothing was registered, which the check below guards.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("sylelio", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("sylelio", "rocketjumpinganim"))));
			}
		}
		if (!world.isClientSide()) {
			// The broadcast needs a ServerLevel to reach the server's connection list.
			if (entity instanceof Player && world instanceof ServerLevel _level) {
				// Broadcast the animation to every remote client connection
				List<Connection> _connections = _level.getServer().getConnection().getConnections();
				// The list stays locked while it is walked, so no other code holding the same
				// monitor can change it mid-iteration.
				synchronized (_connections) {
					Iterator<Connection> _iterator = _connections.iterator();
					while (_iterator.hasNext()) {
						Connection _conn = _iterator.next();
						// Memory connections and closed connections are skipped, so only open
						// network clients receive the packet.
						if (!_conn.isMemoryConnection() && _conn.isConnected()) {
							// The message carries the animation name, the entity id of the player
							// to animate and a true flag.
							SylelioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SylelioModAnimationMessage(Component.literal("rocketjumpinganim"), entity.getId(), true), _conn,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
	}
}
