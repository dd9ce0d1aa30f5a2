// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	BlockState m_8055_(BlockPos pos);

	default BlockState getBlockState(BlockPos pos) {
		return m_8055_(pos);
	}

	FluidState m_6425_(BlockPos pos);

	default FluidState getFluidState(BlockPos pos) {
		return m_6425_(pos);
	}

	/**
	 * Taken from the block's floorHeight, not from the collision shape at that position as in
	 * Minecraft.
	 */
	default double m_45573_(BlockPos pos) {
		return m_8055_(pos).getBlock().floorHeight();
	}

	BlockEntity m_7702_(BlockPos pos);

	boolean m_5776_();

	default boolean isClientSide() {
		return m_5776_();
	}

	void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz);

	RegistryAccess m_9598_();
}
