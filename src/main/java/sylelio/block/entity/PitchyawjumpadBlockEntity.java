package sylelio.block.entity;

import sylelio.init.SylelioModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The jump pad's block entity, shared by the full, stair and slab pads. Its values live in
 * getPersistentData(): blockjumpadyaw, blockjumpadpitch, blockjumpadforce and
 * blockjumpadshowangle.
 */
public class PitchyawjumpadBlockEntity extends BlockEntity {
	public PitchyawjumpadBlockEntity(BlockPos pos, BlockState state) {
		super(SylelioModBlockEntities.PITCHYAWJUMPAD.get(), pos, state);
	}
}
