// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.network.chat;

/** A literal text, or a translation key when translatable. */
public record Component(String text, boolean translatable) {
	public static Component literal(String text) {
		return new Component(text, false);
	}

	public static Component m_237113_(String text) {
		return literal(text);
	}

	public static Component translatable(String key) {
		return new Component(key, true);
	}

	public static Component m_237115_(String key) {
		return translatable(key);
	}

	public String getString() {
		return text;
	}
}
