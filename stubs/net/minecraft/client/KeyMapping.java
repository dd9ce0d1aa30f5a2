// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

/** A key mapping; no keyboard is read here, so its key code and category are not kept. */
public class KeyMapping {
	/** The mappings registered through RegisterKeyMappingsEvent, by name. */
	public static final Map<String, KeyMapping> REGISTERED = new LinkedHashMap<>();
	private final String name;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** A press of the key: one more click waiting to be consumed. */
	public void click() {
		clickCount++;
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
