package sylelio.procedures;

import sylelio.network.SylelioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ends a slide: clears the slide flags, gives the movement inputs back and stands the player up
 * from the slide's pose.
 */
public class SlideonkeyreleasedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slidehasbeensliding = false;
			capability.SlidingHeldDown = false;
			capability.disableplayermovementinputs = false;
			capability.syncPlayerVariables(entity);
		});
		// Slidemovementrue4Procedure puts a sliding player in SWIMMING (rocket jumping) or
		// SPIN_ATTACK.
		if (entity.getPose() == Pose.SWIMMING || entity.getPose() == Pose.SPIN_ATTACK)
			entity.setPose(Pose.STANDING);
	}
}
