package sylelio.procedures;

import net.minecraft.world.entity.Entity;

/**
 * An entity touching the rocket other than from above sets it off.
 */
public class RocketjumpermissleProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// kill() removes the rocket with reason KILLED, which the rocket turns into its explosion;
		// its hasExploded guard keeps that to once.
		immediatesourceentity.m_6074_();
	}
}
