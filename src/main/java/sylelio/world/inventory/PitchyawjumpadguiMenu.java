package sylelio.world.inventory;

import sylelio.SylelioMod;
import sylelio.client.gui.PitchyawjumpadguiScreen;
import sylelio.init.SylelioModMenus;
import sylelio.network.PitchyawjumpadguiSaveMessage;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The jump pad GUI's menu: no slots, only the pad's position.
 */
public class PitchyawjumpadguiMenu extends AbstractContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	/**
	 * The client's constructor: the position comes from the data the server wrote when opening.
	 */
	public PitchyawjumpadguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(id, inv, extraData.readBlockPos());
	}

	public PitchyawjumpadguiMenu(int id, Inventory inv, BlockPos pos) {
		super(SylelioModMenus.PITCHYAWJUMPADGUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// When the screen closes on the client, its values go to the server to be stored in the
		// pad.
		if (world.isClientSide())
			SylelioMod.PACKET_HANDLER.sendToServer(new PitchyawjumpadguiSaveMessage(x, y, z, PitchyawjumpadguiScreen.getTextboxValues()));
	}
}
