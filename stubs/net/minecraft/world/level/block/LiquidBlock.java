// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluid;

public class LiquidBlock extends Block {
	public final Fluid fluid;

	public LiquidBlock(Fluid fluid) {
		super(BlockBehaviour.Properties.of());
		this.fluid = fluid;
	}

	@Override
	public double floorHeight() {
		return 0;
	}
}
