/*
 * Each player tick, at the END phase, copies the entity's f_19789_ value into its persistent data
 * under "MovementarrowsOLDfalldistance". The copy happens only while ENABLESMASHJUMP is on, the
 * capability flag playersmashingfallmasg is set and m_20096_() is false, so the stored value keeps
 * the last reading taken while those held.
 */
package sylelio.procedures;

import sylelio.configuration.MovementArrowsconfigConfiguration;
import sylelio.network.SylelioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SmasholdfalldistanceProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event.player);
		}
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With no capability present, a fresh PlayerVariables supplies the default flag value, so
		// the check still runs without a null.
		if (MovementArrowsconfigConfiguration.ENABLESMASHJUMP.get() && (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables()))
				.playersmashingfallmasg

				&& !entity.m_20096_()) {
			entity.getPersistentData().m_128347_("MovementarrowsOLDfalldistance", entity.f_19789_);
		}
	}
}
