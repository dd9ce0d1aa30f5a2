/*
 * Screen for editing a jump pad's yaw, pitch and force as text, with a show-angle checkbox. Init
 * builds the three edit boxes and the checkbox into static fields and also stores them in the
 * menu's shared guistate map, so other code can reach them; getTextboxValues copies their contents
 * into a string map. Resizing keeps typed text, key presses go to whichever box has focus, and
 * each tick advances the boxes.
 */
package sylelio.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import sylelio.procedures.IscheckboxcheckedProcedure;
import sylelio.world.inventory.PitchyawjumpadguiMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PitchyawjumpadguiScreen extends AbstractContainerScreen<PitchyawjumpadguiMenu> {
	/**
	 * This is the same map object as the menu's static guistate, so entries put here can be read
	 * through the menu class.
	 */
	private final static HashMap<String, Object> guistate = PitchyawjumpadguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public PitchyawjumpadguiScreen(PitchyawjumpadguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels; init places the widgets at offsets inside this 129 by 158 area.
		this.f_97726_ = 129;
		this.f_97727_ = 158;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The edit boxes are drawn after super so they sit above the container contents, and the
		// hover pass comes last.
		jumpadyaw.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		jumpadpitch.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		jumpadforce.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// This only resets colour and blend state and draws nothing, so the panel has no
		// background texture.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	private static final HashMap<String, String> textstate = new HashMap<>();
	public static EditBox jumpadyaw;
	public static EditBox jumpadpitch;
	public static EditBox jumpadforce;
	public static Checkbox show_angle;

	/**
	 * It reads the static widgets, so it works only after init has run, because before that they
	 * are null. It reuses one map, so each call overwrites the earlier values, and maps returned
	 * before see the change. The checkbox is stored as the string true or false.
	 */
	public static HashMap<String, String> getTextboxValues() {
		textstate.put("textin:jumpadyaw", jumpadyaw.m_94155_());
		textstate.put("textin:jumpadpitch", jumpadpitch.m_94155_());
		textstate.put("textin:jumpadforce", jumpadforce.m_94155_());
		textstate.put("checkboxin:show_angle", show_angle.m_93840_() ? "true" : "false");
		return textstate;
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused box receives the key and its result is returned, so keys typed there never
		// reach super's handling.
		if (jumpadyaw.m_93696_())
			return jumpadyaw.m_7933_(key, scanCode, modifiers);
		if (jumpadpitch.m_93696_())
			return jumpadpitch.m_7933_(key, scanCode, modifiers);
		if (jumpadforce.m_93696_())
			return jumpadforce.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		jumpadyaw.m_94120_();
		jumpadpitch.m_94120_();
		jumpadforce.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Super runs init again, which replaces all three boxes with empty ones, so their text is
		// read first and written back afterwards; the checkbox is rebuilt from the procedure
		// instead.
		String jumpadyawValue = jumpadyaw.m_94155_();
		String jumpadpitchValue = jumpadpitch.m_94155_();
		String jumpadforceValue = jumpadforce.m_94155_();
		super.m_6574_(minecraft, width, height);
		jumpadyaw.m_94144_(jumpadyawValue);
		jumpadpitch.m_94144_(jumpadpitchValue);
		jumpadforce.m_94144_(jumpadforceValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.sylelio.pitchyawjumpadgui.label_angle_edit"), 49, 4, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.sylelio.pitchyawjumpadgui.label_yaw"), 58, 16, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.sylelio.pitchyawjumpadgui.label_pitch"), 53, 53, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.sylelio.pitchyawjumpadgui.label_force"), 53, 91, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		jumpadyaw = new EditBox(this.f_96547_, this.f_97735_ + 6, this.f_97736_ + 30, 118, 18, Component.m_237115_("gui.sylelio.pitchyawjumpadgui.jumpadyaw"));
		jumpadyaw.m_94199_(32767);
		guistate.put("text:jumpadyaw", jumpadyaw);
		this.m_7787_(jumpadyaw);
		jumpadpitch = new EditBox(this.f_96547_, this.f_97735_ + 6, this.f_97736_ + 69, 118, 18, Component.m_237115_("gui.sylelio.pitchyawjumpadgui.jumpadpitch"));
		jumpadpitch.m_94199_(32767);
		guistate.put("text:jumpadpitch", jumpadpitch);
		this.m_7787_(jumpadpitch);
		jumpadforce = new EditBox(this.f_96547_, this.f_97735_ + 6, this.f_97736_ + 106, 118, 18, Component.m_237115_("gui.sylelio.pitchyawjumpadgui.jumpadforce"));
		jumpadforce.m_94199_(32767);
		guistate.put("text:jumpadforce", jumpadforce);
		this.m_7787_(jumpadforce);
		// Whether the checkbox starts checked comes from the procedure, evaluated at the block
		// position copied from the menu in the constructor.
		show_angle = new Checkbox(this.f_97735_ + 25, this.f_97736_ + 132, 20, 20, Component.m_237115_("gui.sylelio.pitchyawjumpadgui.show_angle"), IscheckboxcheckedProcedure.execute(world, x, y, z));
		guistate.put("checkbox:show_angle", show_angle);
		this.m_142416_(show_angle);
	}
}
