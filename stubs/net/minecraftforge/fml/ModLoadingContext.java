// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		StandInLoader.CONFIGS.put(fileName, spec);
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		registerConfig(type, spec, StandInLoader.modId() + "-" + type.name().toLowerCase() + ".toml");
	}
}
