// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

import java.util.ArrayList;
import java.util.List;

/** Keeps the text drawn on it instead of drawing. */
public class GuiGraphics {
	public final List<String> strings = new ArrayList<>();

	/** drawString; returns the x where the text ends, 6 pixels a character here. */
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		strings.add(text.getString());
		return x + 6 * text.getString().length();
	}
}
