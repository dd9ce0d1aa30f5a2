/*
 * While m_20096_() is false, each call subtracts 0.1 from the middle component of m_20184_(),
 * writes it back through m_20256_, and sets SmashCooldown to -2 with a sync.
 */
package sylelio.procedures;

import sylelio.network.SylelioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class SmashactivatedpotioneffectOnEffectActiveTickProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20096_() == false) {
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_() - 0.1, entity.m_20184_().m_7094_()));
			entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SmashCooldown = (-2);
				capability.syncPlayerVariables(entity);
			});
		}
	}

}
