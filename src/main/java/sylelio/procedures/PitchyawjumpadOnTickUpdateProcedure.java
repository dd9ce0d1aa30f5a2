/*
 * Emits one particle from the centre of the block at the given coordinates, aimed along the yaw
 * and pitch stored in its block entity's persistent data. Nothing is emitted unless that block has
 * a block entity whose blockjumpadshowangle flag is set.
 */
package sylelio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class PitchyawjumpadOnTickUpdateProcedure 
{
	public static void execute(LevelAccessor world, double x, double y, double z) 
	{
		final BlockPos pos = BlockPos.m_274561_(x, y, z);
		final BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity == null)
			return;
		// The flag key is read with m_128471_; when that result is false, the call ends without
		// spawning anything.
		if (!blockEntity.getPersistentData().m_128471_("blockjumpadshowangle"))
			return;
		double yaw = blockEntity.getPersistentData().m_128459_("blockjumpadyaw");
		double pitch = blockEntity.getPersistentData().m_128459_("blockjumpadpitch");
		double speed = 0.6D;

		// Adding 180 flips the heading, and the forward vector has length 1, so the particle moves
		// at speed 0.6. Example: yaw 0, pitch 0 gives (0, 0, -1) and velocity (0, 0, -0.6). Positive
		// pitch points it upward.
		double yawRad = Math.toRadians(yaw + 180);
		double pitchRad = Math.toRadians(pitch);

		double cosYaw = Math.cos(yawRad);
		double sinYaw = Math.sin(yawRad);
		double cosPitch = Math.cos(pitchRad);
		double sinPitch = Math.sin(pitchRad);
		double forwardX = sinYaw * cosPitch;
		double forwardY = sinPitch;
		double forwardZ = cosYaw * cosPitch;
		double vx = forwardX * speed;
		double vy = forwardY * speed;
		double vz = forwardZ * speed;

		// Adding 0.5 moves the start from the block's corner to its centre. Example: block 10, 64,
		// -3 starts at 10.5, 64.5, -2.5.
		double sx = x + 0.5;
		double sy = y + 0.5;
		double sz = z + 0.5;
		// A ServerLevel uses m_8767_, with count 0 and the velocity as arguments. Any other
		// accessor passes the velocity straight to m_7106_.
		if (world instanceof ServerLevel _level) 
		{
			_level.m_8767_(ParticleTypes.f_123810_, sx, sy, sz, 0, vx, vy, vz, 1D);
		} 
		else 
		{
			world.m_7106_(ParticleTypes.f_123810_, sx, sy, sz, vx, vy, vz);
		}
	}
}
