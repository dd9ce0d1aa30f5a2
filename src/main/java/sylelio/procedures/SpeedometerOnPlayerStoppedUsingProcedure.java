/*
 * Sends a player a message, then queues work that runs 25 units later through
 * SylelioMod.queueServerWork. That work makes an explosion of power 6 at the entity and then
 * damages it with the sylelio:ateaspedometer damage type. Nothing is returned, and the caller
 * cannot cancel the queued work.
 */
package sylelio.procedures;

import sylelio.SylelioMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SpeedometerOnPlayerStoppedUsingProcedure {

	public static void execute(LevelAccessor world, Entity entity) {

		if (entity == null)
			return;

		// The message goes only to a Player whose level reports m_5776_() as false, and any other
		// entity skips it.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Why Did You Do That"), true);

		// The lambda captures world and entity, and the position is read when the task runs, so
		// the explosion follows the entity to wherever it has moved by then.
		SylelioMod.queueServerWork(25, () -> {

			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_254877_(entity, new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("sylelio:ateaspedometer")))), null, entity.m_20185_(), entity.m_20186_(),
							entity.m_20189_(), 6, true, Level.ExplosionInteraction.MOB);
				}
			}

			// Deals 9 * 25 = 225 damage of the sylelio:ateaspedometer type after the explosion.
			// Unlike the explosion, this call is not behind the m_5776_() check.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("sylelio:ateaspedometer")))), 9 * 25);

		});

	}

}
