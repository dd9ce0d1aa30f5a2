// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.level.material;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.fluids.FluidType;

public record Fluid(FluidType fluidType, Supplier<Block> legacyBlock) {
	public FluidState defaultFluidState() {
		return new FluidState(this);
	}
}
