// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	/** imageWidth imageHeight */
	protected int f_97726_ = 176, f_97727_ = 166;
	/** leftPos topPos */
	protected int f_97735_, f_97736_;
	protected final T menu;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.menu = menu;
	}

	/** init: centres the panel in the window. */
	@Override
	protected void m_7856_() {
		f_97735_ = (width - f_97726_) / 2;
		f_97736_ = (height - f_97727_) / 2;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		m_7286_(guiGraphics, partialTick, mouseX, mouseY);
		// Slots and the carried item are not drawn here, unlike Minecraft.
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
		m_280003_(guiGraphics, mouseX, mouseY);
	}

	/** renderBg */
	protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

	/** renderLabels */
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/** renderTooltip */
	protected void m_280072_(GuiGraphics guiGraphics, int x, int y) {
	}

	/** containerTick */
	protected void m_181908_() {
	}

	@Override
	public final void tick() {
		// Always runs here; Minecraft closes the container instead when the player is dead or
		// removed.
		m_181908_();
	}

	@Override
	public void removed() {
		if (f_96541_.f_91074_ != null)
			menu.removed(f_96541_.f_91074_);
	}

	@Override
	public void onClose() {
		f_96541_.f_91074_.m_6915_();
		super.onClose();
	}
}
