/*
 * Spawns a ring of 50 particles around an entity once its capability speed passes 10 and its
 * f_19797_ passes 20. The ring is tilted to the entity's yaw and pitch. On a ServerLevel it also
 * runs the command function namespace:function, if that function exists, from the given
 * coordinates.
 */
package sylelio.procedures;

import sylelio.Particlecirclespawner;
import sylelio.network.SylelioModVariables;

import java.util.Optional;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class TestProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		double localX = 0.0D;

		double localZ = 0.0D;

		double localY = 0.0D;

		double radius = 0.0D;

		double particlecount = 0.0D;

		double speed = 0.0D;

		double yaw = 0.0D;

		double pitch = 0.0D;

		// Both conditions must hold. A missing capability falls back to a default PlayerVariables
		// and its speed.
		if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).currentplayerspeed > 10.0 && entity.f_19797_ > 20.0D) {
			localZ = z;

			// For a Player returned by m_20201_(), the height added to y stops at 1.0 once
			// m_20192_() reaches 1.6. A value of 1.62 gives y + 1.0, while 1.5 gives y + 1.5. Any
			// other entity always gets the full value added.
			if (entity.m_20201_() instanceof Player) {
				if (entity.m_20201_().m_20192_() >= 1.6D) {
					localY = y + 1.00D;
				} else {
					localY = y + entity.m_20201_().m_20192_();
				}
			} else {
				localY = y + entity.m_20201_().m_20192_();
			}

			localX = x;

			radius = 1.0D;

			particlecount = 50.0D;

			speed = 1.0D;

			yaw = entity.m_146908_();

			// Adding 90 to pitch turns the ring's plane relative to the facing direction, so a
			// pitch of 0 passes 90 to the spawner.
			pitch = entity.m_146909_() + 90.0F;

			Particlecirclespawner.spawnParticleCircle(world, localX, localY, localZ, ParticleTypes.f_123796_, radius, (int) particlecount, speed, (float) yaw, (float) pitch);

			if (world instanceof ServerLevel _level && _level.m_7654_() != null) {

				// A missing function yields an empty Optional, and the run is skipped without
				// error.
				Optional<CommandFunction> commandFunction = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("namespace:function"));
				if (commandFunction.isPresent()) {
					// The function runs from the given x, y, z with permission level 4, an empty
					// name and no entity attached.
					_level.m_7654_().m_129890_().m_136112_(commandFunction.get(), new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null));
				}
			}

		}
	}
}
