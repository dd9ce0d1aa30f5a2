// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
	private final BlockEntitySupplier<T> factory;

	private BlockEntityType(BlockEntitySupplier<T> factory) {
		this.factory = factory;
	}

	public T create(BlockPos pos, BlockState state) {
		return factory.create(pos, state);
	}

	@FunctionalInterface
	public interface BlockEntitySupplier<T extends BlockEntity> {
		T create(BlockPos pos, BlockState state);
	}

	public static class Builder<T extends BlockEntity> {
		private final BlockEntitySupplier<T> factory;

		private Builder(BlockEntitySupplier<T> factory) {
			this.factory = factory;
		}

		/**
		 * The blocks are dropped, so the type keeps no list of valid blocks, unlike Minecraft.
		 */
		public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<T> factory, Block... blocks) {
			return new Builder<>(factory);
		}

		public BlockEntityType<T> build(Object dataType) {
			return new BlockEntityType<>(factory);
		}
	}
}
