/*
 * Each player tick, at the END phase, raises the capability's SmashCooldown by one while the
 * entity's ENABLESMASH attribute m_22115_() equals 1. The increase stops once the value reaches
 * the configured SMASHCOOLDOWN. With a limit of 40 and a start at 0, it takes 40 ticks to reach 40
 * and then stays there.
 */
package sylelio.procedures;

import sylelio.configuration.MovementArrowsconfigConfiguration;
import sylelio.init.SylelioModAttributes;
import sylelio.network.SylelioModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TickSmashCooldownProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Public entry point without an event, which shares the same logic as the tick handler.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The cast requires a LivingEntity, so passing any other Entity throws ClassCastException.
		if (((LivingEntity) entity).m_21051_(SylelioModAttributes.ENABLESMASH.get()).m_22115_() == 1) {

			if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).SmashCooldown >= MovementArrowsconfigConfiguration.SMASHCOOLDOWN.get()) {

			} else {
				// The value is read with a default fallback but written only when the capability
				// exists, so an entity without it never changes.
				double _setval = (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).SmashCooldown + 1;
				entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SmashCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
