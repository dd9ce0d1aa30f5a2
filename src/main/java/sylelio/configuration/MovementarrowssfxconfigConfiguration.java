package sylelio.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Sound options, a spec of their own beside the movement and vfx configs.
 */
public class MovementarrowssfxconfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Double> TIER4SMASHEXPLOSIONVOLUME;
	static {
		BUILDER.push("Smash Sfx");
		TIER4SMASHEXPLOSIONVOLUME = BUILDER.define("tier 4 smash explosion volume", 1.0D);
		BUILDER.pop();
	}
	static {
		SPEC = BUILDER.build();
	}
}
