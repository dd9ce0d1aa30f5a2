/*
 * Slab form of the jump pad. This SlabBlock carries the shared jump pad block entity and passes
 * its ticker, right-click and step handling to the static helpers on PitchyawjumpadBlock, so every
 * pad variant reads and acts on the same stored yaw, pitch and force.
 */
package sylelio.block;

import sylelio.block.entity.PitchyawjumpadBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The slab jump pad; it shares PitchyawjumpadBlock's ticker, GUI and launch.
 */
public class PitchyawjumpadslabBlock extends SlabBlock implements EntityBlock {
	public PitchyawjumpadslabBlock() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// SylelioModBlockEntities lists the slab among this type's valid blocks, which this
		// constructor call relies on.
		return new PitchyawjumpadBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
		// The same ticker is returned for every level and type, so the tick procedure runs on
		// client and server alike.
		return PitchyawjumpadBlock.ticker();
	}

	@Override
	public InteractionResult use(BlockState state, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		return PitchyawjumpadBlock.openGui(pos, entity);
	}

	@Override
	public void stepOn(Level world, BlockPos pos, BlockState state, Entity entity) {
		super.stepOn(world, pos, state, entity);
		// launch looks up the block entity at pos; if there is none, the entity keeps its motion.
		PitchyawjumpadBlock.launch(world, pos, entity);
	}
}
