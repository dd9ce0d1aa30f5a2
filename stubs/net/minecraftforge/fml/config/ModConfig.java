// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.fml.config;

public class ModConfig {
	public enum Type {
		COMMON, CLIENT, SERVER
	}
}
