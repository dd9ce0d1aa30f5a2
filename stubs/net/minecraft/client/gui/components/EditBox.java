// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/** A one-line text box: typed characters go at the end, backspace removes the last one. */
public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	/** getValue */
	public String m_94155_() {
		return value;
	}

	/** setValue */
	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	/** setMaxLength */
	public void m_94199_(int length) {
		maxLength = length;
		m_94144_(value);
	}

	/** tick: only the cursor blinks on a tick, and no cursor is kept here. */
	public void m_94120_() {
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (!m_93696_())
			return false;
		if (key == 259) {
			if (!value.isEmpty())
				value = value.substring(0, value.length() - 1);
			return true;
		}
		return false;
	}

	@Override
	public boolean charTyped(char c, int modifiers) {
		if (!m_93696_())
			return false;
		m_94144_(value + c);
		return true;
	}
}
