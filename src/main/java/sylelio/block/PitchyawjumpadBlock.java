package sylelio.block;

import sylelio.block.entity.PitchyawjumpadBlockEntity;
import sylelio.procedures.PitchyawjumpadOnTickUpdateProcedure;
import sylelio.world.inventory.PitchyawjumpadguiMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

/**
 * The full jump pad. Its static helpers hold the logic that the stair and slab pads share: the
 * ticker, opening the GUI and the launch.
 */
public class PitchyawjumpadBlock extends Block implements EntityBlock {
	public PitchyawjumpadBlock() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new PitchyawjumpadBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
		return ticker();
	}

	@Override
	public InteractionResult use(BlockState state, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		return openGui(pos, entity);
	}

	@Override
	public void stepOn(Level world, BlockPos pos, BlockState state, Entity entity) {
		super.stepOn(world, pos, state, entity);
		launch(world, pos, entity);
	}

	public static <T extends BlockEntity> BlockEntityTicker<T> ticker() {
		return (world, pos, state, blockEntity) -> PitchyawjumpadOnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	/**
	 * Opens the GUI's menu for this position; the position goes to the client with the screen.
	 */
	public static InteractionResult openGui(BlockPos pos, Player entity) {
		if (entity instanceof ServerPlayer _player) {
			NetworkHooks.openScreen(_player, new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.m_237113_("Pitchyawjumpad");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					return new PitchyawjumpadguiMenu(id, inventory, pos);
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	/**
	 * Sets the entity's motion to the forward vector that PitchyawjumpadOnTickUpdateProcedure
	 * shows, times the stored force. Example: yaw 90, pitch 45, force 2 gives (-1.41, 1.41, 0).
	 */
	public static void launch(Level world, BlockPos pos, Entity entity) {
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity == null)
			return;
		CompoundTag data = blockEntity.getPersistentData();
		double yawRad = Math.toRadians(data.m_128459_("blockjumpadyaw") + 180);
		double pitchRad = Math.toRadians(data.m_128459_("blockjumpadpitch"));
		double force = data.m_128459_("blockjumpadforce");
		entity.m_20256_(new Vec3(Math.sin(yawRad) * Math.cos(pitchRad) * force, Math.sin(pitchRad) * force, Math.cos(yawRad) * Math.cos(pitchRad) * force));
		// Makes the server send the new motion to a player's client.
		entity.f_19864_ = true;
	}
}
