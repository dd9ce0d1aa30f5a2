// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidType;

public record FluidState(Fluid fluid) {
	public BlockState createLegacyBlock() {
		return fluid.legacyBlock().get().defaultBlockState();
	}

	public BlockState m_76188_() {
		return createLegacyBlock();
	}

	public FluidType getFluidType() {
		return fluid.fluidType();
	}
}
