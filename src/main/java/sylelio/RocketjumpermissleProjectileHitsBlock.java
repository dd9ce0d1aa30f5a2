/*
 * Handles a rocket-jumper missile hitting a block. It plays the explode sound and a particle burst
 * at the impact point, then pushes nearby entities other than missiles away from that point, with
 * force falling off linearly with distance. Players it pushes also get a jump animation and a
 * synced rocketjumping flag, and the missile itself is ended last.
 */
package sylelio;

import sylelio.entity.RocketjumpermissleEntity;
import sylelio.network.SylelioModVariables;
import sylelio.procedures.RocketjumpiganimationProcedure;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RocketjumpermissleProjectileHitsBlock {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// The radius limits which entities are affected, and falloff is the distance at which
		// factor reaches zero; with both at 6, factor stays between 0 and 1, while a falloff below
		// radius would turn the push toward the impact for far entities.
		double radius = 6;
		double power = 2;
		double falloff = 6;

		// These scale each axis of the unit direction; ykb at 0.7 makes the vertical push weaker
		// than the horizontal one.
		double xkb = 1;
		double ykb = 0.7;
		double zkb = 1;



		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sylelio:rocket_jumper_explode")), SoundSource.PLAYERS, 0.3f, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sylelio:rocket_jumper_explode")), SoundSource.PLAYERS, 0.05f, 1, false);
			}
		}

		if (world instanceof ServerLevel _serverLevel) {
			_serverLevel.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0.2, 0.2, 0.2, 0.2);
		}
		Vec3 sourceVec3 = new Vec3(x, y, z);

		// The search box is a cube, so its corners reach past radius; the length check below drops
		// those entities.
		List<Entity> entities = world.m_6443_(Entity.class, new AABB(sourceVec3, sourceVec3).m_82400_(radius), e -> true);
		for (Entity entityiterator : entities) {
			if (entityiterator == immediatesourceentity) {
				continue;
			}
			if (entityiterator instanceof RocketjumpermissleEntity) {
				continue;
			}
			double ex = entityiterator.m_20185_() - x;
			double ey = entityiterator.m_20186_() - y;
			double ez = entityiterator.m_20189_() - z;

			double length = Math.sqrt(ex * ex + ey * ey + ez * ez);
			// A length of 0 is skipped to avoid dividing by zero. For example, an entity 3 blocks
			// straight up gets factor 0.5, strength 1 and a push of (0, 0.7, 0).
			if (length == 0 || length > radius)
				continue;

			// Knockback weakens linearly with distance from the impact
			double factor = (1 - length / falloff);

			double nx = ex / length * xkb;
			double ny = ey / length * ykb;
			double nz = ez / length * zkb; //normalized

			double strength  = power * factor;

			entityiterator.f_19864_ = true;
			entityiterator.m_183634_();

			if (entityiterator instanceof Player) {
				RocketjumpiganimationProcedure.execute(world, entityiterator);
				entityiterator.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rocketjumping = true;
					capability.syncPlayerVariables(entityiterator);
				});
			}

			entityiterator.m_5997_(nx * strength, ny  * strength, nz * strength);
		}

		// This runs after the loop, which already skipped the missile by identity.
		immediatesourceentity.m_6074_();
	}
}
