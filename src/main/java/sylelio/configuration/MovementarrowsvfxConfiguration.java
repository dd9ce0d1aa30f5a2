/*
 * Declares a second, separate Forge config spec holding visual-effect switches, built the same
 * way: one builder, one section per static block, and SPEC built in the final block after every
 * define. It holds five Boolean entries in four sections.
 */
package sylelio.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class MovementarrowsvfxConfiguration {
	  
	    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	    public static final ForgeConfigSpec SPEC;
	   
	    
	    /**
	     * The walljump, wallrun and slide particle switches default to false, while both smash
	     * effects default to true.
	     */
	    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEWALLJUMPBREAKPARTICLES;
	    static {
			BUILDER.push("Walljump");
            ENABLEWALLJUMPBREAKPARTICLES=BUILDER.define("Enable Walljump Break Particles", false);
			BUILDER.pop();
	    }
	    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLESWALLRUNPARTICLES;
	    static {
	    	BUILDER.push("Wallrun");
            ENABLESWALLRUNPARTICLES=BUILDER.define("Enable Wallrun Particles",false);
			BUILDER.pop();
	    }
	    public static final ForgeConfigSpec.ConfigValue<Boolean> SHOWWARNINGSMASHMAGICIRCLE;
		public static final ForgeConfigSpec.ConfigValue<Boolean> SMASHFALLPARTICLES;
	    static {
	    	BUILDER.push("Smash Vfx");
            // The doubled single quotes are literal characters in the stored key name.
            SHOWWARNINGSMASHMAGICIRCLE =BUILDER.define("Show ''Warning'' Magic Circle where a smash is going to land",true);
			SMASHFALLPARTICLES=BUILDER.define("enable smash fall particles", true);
			BUILDER.pop();
	    }
	    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLESLIDEPARTICLES;
	    static
	    {
	    	BUILDER.push("Slide");
            ENABLESLIDEPARTICLES=BUILDER.define("enable slide particles", false);
			BUILDER.pop();
	    }
	    static{
	        // Kept last, so all five entries are included in SPEC.
	        SPEC=BUILDER.build();
	    }
}
