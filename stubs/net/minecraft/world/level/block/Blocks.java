// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
	public static final Block AIR = new Block(BlockBehaviour.Properties.of()) {
		@Override
		public double floorHeight() {
			return 0;
		}
	};
	public static final Block STONE = new Block(BlockBehaviour.Properties.of());
	public static final Block STONE_SLAB = new SlabBlock(BlockBehaviour.Properties.of());
	public static final Block WATER = new LiquidBlock(Fluids.WATER);
	public static final Block LAVA = new LiquidBlock(Fluids.LAVA);
}
