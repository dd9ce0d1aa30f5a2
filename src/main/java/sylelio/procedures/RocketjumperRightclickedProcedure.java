/*
 * Flips the player's stoptimerocket capability flag on each call, syncs it, and reports the new
 * state. The message goes to the player's action bar and is sent only from the server side.
 */
package sylelio.procedures;

import sylelio.network.SylelioModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RocketjumperRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing capability is read as a fresh PlayerVariables, so the new value is decided by
		// its default flag.
		if (!(entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).stoptimerocket) {
			entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stoptimerocket = true;
				capability.syncPlayerVariables(entity);
			});
			// The true argument puts the text in the action bar rather than chat.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("timestop on"), true);
		} else {
			entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stoptimerocket = false;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("timestop off"), true);
		}
	}
}
