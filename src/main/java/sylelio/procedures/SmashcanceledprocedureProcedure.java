package sylelio.procedures;

import sylelio.configuration.MovementArrowsconfigConfiguration;
import sylelio.init.SylelioModMobEffects;
import sylelio.network.SylelioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ends a smash in progress without landing effects. The failed smash costs less wait: the cooldown
 * moves up by SMASHFAILERRORCOOLDOWN, no higher than SMASHCOOLDOWN.
 */
public class SmashcanceledprocedureProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.playersmashingfallmasg = false;
			capability.CANSMASHJUMPNOW = false;
			capability.SmashFallAnimationLevel = 0;
			capability.SmashCooldown = Math.min(capability.SmashCooldown + MovementArrowsconfigConfiguration.SMASHFAILERRORCOOLDOWN.get(), MovementArrowsconfigConfiguration.SMASHCOOLDOWN.get());
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(SylelioModMobEffects.SMASHACTIVATEDPOTIONEFFECT.get());
	}
}
