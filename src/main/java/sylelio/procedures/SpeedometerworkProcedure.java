/*
 * Measures each player's speed every player tick on the side where m_5776_() is false, keeping all
 * state in the player capability. A counter stored in the capability cycles through six values.
 * One step records the position and a later step turns the distance covered into 3D and horizontal
 * speeds. Every tick ends with a sync, so the counter persists between ticks.
 */
package sylelio.procedures;

import sylelio.network.SylelioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpeedometerworkProcedure {
	/**
	 * The number of ticks between recording a position and measuring against it, and also the
	 * counter's highest value before it wraps.
	 */
	private static final int INTERVAL = 5;
	private static final double TICKS_PER_SECOND = 20.0;
	/**
	 * Turns blocks per sampling window into blocks per second. For example, 2.5
	 * blocks covered in 5 ticks gives 10 blocks per second.
	 */
	private static final double SPEED_MULTIPLIER = TICKS_PER_SECOND / INTERVAL;

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof Player))
			return;
		if (world.m_5776_())
			return;

		entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			int counter = (int) capability.speedTickCounter + 1;

			// The counter runs 1, 2, 3, 4, 5, 0, 1, and so on, because a stored 5 becomes 6 and
			// wraps to 0. Position is recorded at 0 and measured at 5, which is exactly INTERVAL
			// ticks apart.
			if (counter > INTERVAL) {
				counter = 0;
			}

			// Remember the position at the start of each sampling window
			if (counter == 0) {
				Vec3 pos = entity.m_20182_();
				capability.lastX = pos.f_82479_;
				capability.lastY = pos.f_82480_;
				capability.lastZ = pos.f_82481_;
			}

			// Distance covered over INTERVAL ticks, scaled to blocks per second
			if (counter == INTERVAL) {
				Vec3 currentPos = entity.m_20182_();
				Vec3 lastPos = new Vec3(capability.lastX, capability.lastY, capability.lastZ);

				double distance3D = lastPos.m_82554_(currentPos);
				// Moving one block per tick gives 5 blocks over the window, and 5 × 4 gives 20
				// blocks per second.
				capability.currentplayerspeed = distance3D * SPEED_MULTIPLIER;

				// The horizontal speed leaves out Y, so a straight vertical fall reads 0 here
				// while currentplayerspeed does not.
				double deltaX = currentPos.f_82479_ - capability.lastX;
				double deltaZ = currentPos.f_82481_ - capability.lastZ;
				double distanceXZ = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
				capability.SpeedometerspeedbutnoY = distanceXZ * SPEED_MULTIPLIER;
			}

			// The new counter is stored and synced on every tick, including ticks that changed
			// nothing else.
			capability.speedTickCounter = counter;
			capability.syncPlayerVariables(entity);
		});
	}
}
