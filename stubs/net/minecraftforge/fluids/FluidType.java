// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.fluids;

public class FluidType {
	public static final FluidType EMPTY = new FluidType();
	public static final FluidType WATER = new FluidType();
	public static final FluidType LAVA = new FluidType();
}
