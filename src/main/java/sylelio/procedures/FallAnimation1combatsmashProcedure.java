/*
 * Starts the smashanimationland4 keyframe animation for the given player. On the client it goes
 * straight onto the player's sylelio:player_animation layer and replaces whatever runs there. On
 * the server it is sent as a SetupAnimationsProcedure.SylelioModAnimationMessage, whose
 * client-side handler plays it on the same layer.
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

/**
 * The tier 4 smash landing animation, played locally on the client and sent from the server to
 * every remote, open connection.
 */
public class FallAnimation1combatsmashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.isClientSide()) {
			if (entity instanceof AbstractClientPlayer player) {
				// The layer comes from the factory that SetupAnimationsProcedure registers; the
				// null check skips a player without it.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("sylelio", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("sylelio", "smashanimationland4"))));
			}
		}
		if (!world.isClientSide()) {
			if (entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> _connections = _level.getServer().getConnection().getConnections();
				// Holding the list's lock while iterating keeps other threads that take the same
				// lock from changing the list mid-loop.
				synchronized (_connections) {
					Iterator<Connection> _iterator = _connections.iterator();
					while (_iterator.hasNext()) {
						Connection _conn = _iterator.next();
						// In-process memory connections and closed ones are skipped; every other
						// connection gets the message, whatever its distance from the entity.
						if (!_conn.isMemoryConnection() && _conn.isConnected()) {
							// With override true the receiver replaces a running animation; the
							// entity id lets each client find the player in its own level.
							SylelioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SylelioModAnimationMessage(Component.literal("smashanimationland4"), entity.getId(), true), _conn,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
	}
}
