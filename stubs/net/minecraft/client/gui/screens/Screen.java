// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

import java.util.ArrayList;
import java.util.List;

public abstract class Screen {
	protected final Component title;
	/** minecraft */
	public Minecraft f_96541_;
	/** font */
	protected Font f_96547_;
	public int width, height;
	private final List<AbstractWidget> children = new ArrayList<>();
	private final List<AbstractWidget> renderables = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	/** Sets the window size and builds the widgets afresh. */
	public final void init(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = new Font();
		this.width = width;
		this.height = height;
		children.clear();
		renderables.clear();
		m_7856_();
	}

	/** init */
	protected void m_7856_() {
	}

	/** addWidget */
	protected <T extends AbstractWidget> T m_7787_(T widget) {
		children.add(widget);
		return widget;
	}

	/** addRenderableWidget */
	protected <T extends AbstractWidget> T m_142416_(T widget) {
		renderables.add(widget);
		return m_7787_(widget);
	}

	/** render */
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		for (AbstractWidget widget : renderables)
			widget.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
	}

	/** renderBackground */
	public void m_280273_(GuiGraphics guiGraphics) {
	}

	/** keyPressed: escape (256) closes the screen. */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			onClose();
			return true;
		}
		return false;
	}

	/** A typed character goes to the focused widget. */
	public boolean charTyped(char c, int modifiers) {
		for (AbstractWidget widget : children)
			if (widget.m_93696_())
				return widget.charTyped(c, modifiers);
		return false;
	}

	/** resize */
	public void m_6574_(Minecraft minecraft, int width, int height) {
		init(minecraft, width, height);
	}

	public void tick() {
	}

	public void removed() {
	}

	public void onClose() {
		f_96541_.setScreen(null);
	}
}
