// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;

public record BlockState(Block getBlock) {
	public Block m_60734_() {
		return getBlock;
	}

	public boolean m_60795_() {
		return getBlock == Blocks.AIR;
	}

	public boolean m_280296_() {
		return getBlock.floorHeight() > 0;
	}

	public SoundType m_60827_() {
		return getBlock.properties.soundType;
	}
}
