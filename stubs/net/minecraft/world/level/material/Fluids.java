// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fluids.FluidType;

public class Fluids {
	public static final Fluid EMPTY = new Fluid(FluidType.EMPTY, () -> Blocks.AIR);
	public static final Fluid WATER = new Fluid(FluidType.WATER, () -> Blocks.WATER);
	public static final Fluid LAVA = new Fluid(FluidType.LAVA, () -> Blocks.LAVA);
}
