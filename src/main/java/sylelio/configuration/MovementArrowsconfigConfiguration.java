/*
 * Declares one Forge configuration spec for the movement mechanics. A single shared builder
 * collects toggles and tuning values in named sections: each static block pushes a section,
 * defines its entries with defaults and pops back to the root. The final block turns everything
 * into SPEC. Java runs static blocks in the order written, so every define happens before build.
 * Each public ConfigValue is a handle read elsewhere, and its generic type follows the default
 * given (Boolean, Double or String); this class itself never reads a value.
 */
package sylelio.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Holds no instance state: every member is static and is filled once, when the class is first
 * initialized.
 */
public class MovementArrowsconfigConfiguration {
/**
 * Shared by every static block below. Each push must be matched by a pop before the next section
 * opens, otherwise later entries would nest inside the previous section.
 */
public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
/**
 * Assigned only in the last static block, because build captures only the entries defined before
 * it is called.
 */
public static final ForgeConfigSpec SPEC;

/**
 * Of the eight toggles in the first section, all default to true except slide jumping, which
 * defaults to false.
 */
public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLESLIDE;
public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLESMASH;
public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLESLIDEJUMPING;
public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLESMASHJUMP;
public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEWALLJUMP;
public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEWALLRUN;
public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEWALLBUMP;
public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEWALLHANG;
    static
    {
        // The pushed name becomes the table holding the following keys, so the first entry lives
        // under Toggle Base Mechanics with the key Enable Slide, spaces and capitals exactly as
        // written; renaming either changes the stored path.
        BUILDER.push("Toggle Base Mechanics");
        ENABLESLIDE=BUILDER.define("Enable Slide", true);
        ENABLESMASH=BUILDER.define("enable smash", true);
        ENABLESLIDEJUMPING=BUILDER.define("enable slidejumping",false);
        ENABLESMASHJUMP=BUILDER.define("enable smasjump", true);
        ENABLEWALLJUMP=BUILDER.define("enable walljump", true);
        ENABLEWALLRUN=BUILDER.define("enable wallrun", true);
        ENABLEWALLBUMP=BUILDER.define("enable wallbump",true);
        ENABLEWALLHANG=BUILDER.define("enable wallhang",true);
        BUILDER.pop();
    }

    public static final ForgeConfigSpec.ConfigValue<Double> STARTSLIDINGSPEEDVARIABLE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SLIDEJUMPTHINGBUTWITHNOSLIDEJUMP;
    public static final ForgeConfigSpec.ConfigValue<Double> BASESPEEDNEEDEDFORSLIDE;
    public static final ForgeConfigSpec.ConfigValue<Double> SLIDEFRICTIONCONFIG;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SLIDEAUTOMATICALLYDOUBLEJUMPWATER;
    public static final ForgeConfigSpec.ConfigValue<Double> YSPEEDCAPSLIDE;
    public static final ForgeConfigSpec.ConfigValue<Double> SPEEDREQUIREDADVANCEDCALCSLIDE;
    public static final ForgeConfigSpec.ConfigValue<Double> SLIDECURVESTEEPNESS;
    public static final ForgeConfigSpec.ConfigValue<Double> MAXOUTPUT;
    public static final ForgeConfigSpec.ConfigValue<Double> CURVESOFT;
    public static final ForgeConfigSpec.ConfigValue<Double> SPEEDMULTIPLIERFALL;
    static
    {
    BUILDER.push("slide");
        // comment() attaches its text only to the next define, the slide speed base. define sets
        // no range check, so any Double, zero included, passes validation.
        STARTSLIDINGSPEEDVARIABLE= BUILDER.comment("i suggest having this set to 4 if minehop or squake are installed, DO NOT SET IT TO 0 YOU'LL GO SO FAST MINECRAFT WILL FREAKIN CRASH")
                        .define("slidespeed base decreaser", 8.00D);
        SLIDEJUMPTHINGBUTWITHNOSLIDEJUMP=BUILDER.define("should slide get canceled if the player jumps? (slidejump already does this, this option is in case slidejump is disabled)", true);
        BASESPEEDNEEDEDFORSLIDE= BUILDER .define("minimum blocks/second speed needed to slide",3.0D);
        // The key keeps its trailing space, so an edited config file has to match it exactly.
        SLIDEFRICTIONCONFIG=BUILDER.define("slide friction ", 0.25D);//Slide Friction
        SLIDEAUTOMATICALLYDOUBLEJUMPWATER=BUILDER.define("Should slide make the player bounce off water", true);
        // The D suffix makes the default a Double, which is what ConfigValue<Double> needs; a
        // plain 8 would infer Integer, and the assignment would not compile.
        YSPEEDCAPSLIDE=BUILDER.define("Y speed Cap used for speed multipliers",8D);
        SPEEDREQUIREDADVANCEDCALCSLIDE=BUILDER.define("speed required to try using advanced direction calculations",22D);
        SLIDECURVESTEEPNESS=BUILDER.define("slide speed calculation curve steepness",1D);
        MAXOUTPUT=BUILDER.define("max output of slide curve calculations",9D);
        CURVESOFT=BUILDER.define("curve calculation Softness",30D);
        SPEEDMULTIPLIERFALL=BUILDER.define("multiplier of the speed added to sliding player after a fall",2.7D);
    BUILDER.pop();

    }
    /**
     * Tier values come in parallel sets: damage and height for tiers 1 to 4, and shockwave speed,
     * projectile amount and lifespan for tiers 1 to 3 only.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHCOOLDOWN;
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHFAILERRORCOOLDOWN;
    /**
     * The only String entry in the spec; its default is the literal message text.
     */
    public static final ForgeConfigSpec.ConfigValue<String> TEXTWHENSMASHISINCOOLDOWN;
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHFALLTIER1DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHFALLTIER2DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHFALLTIER3DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHFALLTIER4DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SMASHTIER4BREAKS;
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHTIER4EXPLOSIONXZ;
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHTIER4EXPLOSIONY;
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHTIER4EXPLOSIONHARDNESS;
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHTIER4HEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHTIER3HEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHTIER2HEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHTIER1HEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHFALLTIERSHOCKWAVESPEED1;
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHFALLTIERSHOCKWAVESPEED2;
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHFALLTIERSHOCKWAVESPEED3;
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHFALLTIERSHOCKWAVEPROJAMOUNT1;
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHFALLTIERSHOCKWAVEPROJAMOUNT2;
    public static final ForgeConfigSpec.ConfigValue<Double> SMASHFALLTIERSHOCKWAVEPROJAMOUNT3;
    public static final ForgeConfigSpec.ConfigValue<Double> SHOCKWAVENTITYLIFESPAN1;
    public static final ForgeConfigSpec.ConfigValue<Double> SHOCKWAVENTITYLIFESPAN2;
    public static final ForgeConfigSpec.ConfigValue<Double> SHOCKWAVENTITYLIFESPAN3;
    public static final ForgeConfigSpec.ConfigValue<Double> FALLDMGSMASHABSORPTION;
    static
    {
    BUILDER.push("Smash");
        // Tick counts and projectile amounts are still stored as Double, so readers get a Double
        // from get() and must convert wherever a whole number is needed.
        SMASHCOOLDOWN=   BUILDER.define("Smash Cooldown in ticks", 80D);
        SMASHFAILERRORCOOLDOWN=  BUILDER.define("smash Cooldown Removal on Smash Fail", 35D);
        TEXTWHENSMASHISINCOOLDOWN=BUILDER.define("text to display when smash is still on Cooldown","Smash is Still On CoolDown!");
        SMASHFALLTIER1DAMAGE=              BUILDER .define("the damage tier 1 smash does on hit",2.0D);
        SMASHFALLTIER2DAMAGE =         BUILDER.define("the damage tier 2 smash does on hit",3.5D);
        SMASHFALLTIER3DAMAGE =         BUILDER.define("the damage tier 3 smash does on hit",5.0D);
        SMASHFALLTIER4DAMAGE=           BUILDER.define("the damage tier 4 smash does on hit",12.0D);
        SMASHTIER4BREAKS=                   BUILDER.define("should tier 4 smash break blocks?", true);
        SMASHTIER4EXPLOSIONXZ=           BUILDER.define("explosion radius of the tier 4 explosion (XZ)",5D);
        SMASHTIER4EXPLOSIONY=          BUILDER.define("explosion radius of the tier 4 explosion (Y)",4D);
        // 0.8 is a plain double literal, which boxes to Double just like the D-suffixed defaults.
        SMASHTIER4EXPLOSIONHARDNESS=           BUILDER.define("whats the highest hardness tier4 smash explosion can break?",0.8);
        // Height defaults rise from 0 for tier 1, through 8 and 30, to 220 for tier 4, though they
        // are defined from tier 4 downward.
        SMASHTIER4HEIGHT=                 BUILDER.define("smash tier 4 height", 220D);
        SMASHTIER3HEIGHT=                 BUILDER.define("smash tier 3 height", 30D);
        SMASHTIER2HEIGHT=                 BUILDER.define("smash tier 2 height",8D);
        SMASHTIER1HEIGHT=                 BUILDER.define("smash tier 1 height",0D);
        SMASHFALLTIERSHOCKWAVESPEED1=              BUILDER.define("smash tier 1 shockwave speed",0.2D);
        SMASHFALLTIERSHOCKWAVESPEED2=              BUILDER.define("smash tier 2 shockwave speed",0.3D);
        SMASHFALLTIERSHOCKWAVESPEED3=              BUILDER.define("smash tier 3 shockwave speed",0.4D);
        SMASHFALLTIERSHOCKWAVEPROJAMOUNT1=            BUILDER.define("smash tier 1 shockwave projectile amount",20D);
        SMASHFALLTIERSHOCKWAVEPROJAMOUNT2=            BUILDER.define("smash tier 2 shockwave projectile amount",30D);
        SMASHFALLTIERSHOCKWAVEPROJAMOUNT3=            BUILDER.define("smash tier 3 shockwave projectile amount",30D);
        SHOCKWAVENTITYLIFESPAN1=          BUILDER.define("shockwave entity ticks lifespan (tier1)",10D);
        SHOCKWAVENTITYLIFESPAN2=          BUILDER.define("shockwave entity ticks lifespan (tier2)",15D);
        SHOCKWAVENTITYLIFESPAN3=          BUILDER.define("shockwave entity ticks lifespan (tier3)",20D);
        // Per its key this is a percentage, so the default of 100 stands for the whole amount
        // rather than 1.0.
        FALLDMGSMASHABSORPTION=       BUILDER.define("falldamage absorption %",100D);
    BUILDER.pop();
    }

    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLESLIDEJUMPCROUCH;
    public static final ForgeConfigSpec.ConfigValue<Double> XZSLIDEJUMPPOWER;
    public static final ForgeConfigSpec.ConfigValue<Double> YSLIDEJUMPPOWER;
    public static final ForgeConfigSpec.ConfigValue<Double> SLIDEJUMPNEEDEDBULLET;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLESLIDEJUMPWHENSLIDING;
    static
    {
    // Crouch slidejumping defaults to false and slidejumping while sliding to true, and both power
    // multipliers default to 0.70.
    BUILDER.push("slidejump");
        ENABLESLIDEJUMPCROUCH=          BUILDER.define("should be able to slidejump while crouching", false);
        XZSLIDEJUMPPOWER=                    BUILDER .define("xz slidejump speed multiplier", 0.70D);
        YSLIDEJUMPPOWER=                    BUILDER .define("y slidejump speed multiplier", 0.70D);
        // Stored as a signed Double; the default is negative.
        SLIDEJUMPNEEDEDBULLET=  BUILDER .define("slidejump headpitch needed to bulletjump", -5.0D);
        ENABLESLIDEJUMPWHENSLIDING=BUILDER .define("enable slidejump when sliding",true);
    BUILDER.pop();
    }
    public static final ForgeConfigSpec.ConfigValue<Double> WALLJUMPYHEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Double> WALLJUMPSPEEDGAIN;
    public static final ForgeConfigSpec.ConfigValue<Double> SEPARATIONWALLFORCEWALLJUMP;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEWALLJUMPINGWHENOTWALLRUNNING;
    public static final ForgeConfigSpec.ConfigValue<Boolean> WALLJUMPRESTORESWALLRUN;
    static
    {
    BUILDER.push("walljump");
        WALLJUMPYHEIGHT=          BUILDER.define("Y Height gain On Walljump",0.5D);
        // The disclaimer attaches only to the speed gain entry, not to the separation force
        // defined after it.
        WALLJUMPSPEEDGAIN =      BUILDER.comment("Disclaimer: The difference between walljump speed gain and walljump separation force difference should be always 0.1 if you want a smooth expirience")
                .define("Walljump Speed Gain",0.6D);
        SEPARATIONWALLFORCEWALLJUMP=        BUILDER.define("Walljump Separation from Wall Force",0.6D);
        ENABLEWALLJUMPINGWHENOTWALLRUNNING=BUILDER.define("enable Walljumping when not wallrunning",true);
        WALLJUMPRESTORESWALLRUN=BUILDER.define("should walljump restore  wallrun",true);
    BUILDER.pop();
    }
    public static final ForgeConfigSpec.ConfigValue<Boolean> WALLRUNRESETJUMP;
    public static final ForgeConfigSpec.ConfigValue<Double> WALLRUNACCEWLERATIONLEVEL;
    public static final ForgeConfigSpec.ConfigValue<Double> WALLRUNSPEEDCAPLEVEL;
    public static final ForgeConfigSpec.ConfigValue<Double> WALLRUNLASTIME;
    public static final ForgeConfigSpec.ConfigValue<Double> WALLRUNHEIGHTLOSTYPE;
    public static final ForgeConfigSpec.ConfigValue<Double> WALLRUNTYPE2HEIGHTLOSS;
    public static final ForgeConfigSpec.ConfigValue<Double> WALLRUNTYPE3HEIGHTLOSS;
    static
    {BUILDER.push("wallrun");
        WALLRUNRESETJUMP=                      BUILDER.define("Should Wallrun Reset Your Doublejump?", true);
        WALLRUNACCEWLERATIONLEVEL=         BUILDER.define("Wallrun Acceleration Level",0.08D);
        WALLRUNSPEEDCAPLEVEL=       BUILDER.define("Wallrun Speed HardCap (blocks/s)",255D);
        // This comment attaches to the timer entry only, even though its text refers to the
        // entries that follow.
        WALLRUNLASTIME=BUILDER.comment("the wallrun options after this one are all work in progress")
                        .define("how long a wallrun can last in ticks, 6969 disables the timer",6969D);
        // The loss type is a Double rather than an integer, so 1D stands for type 1, and because
        // define has no range check, values such as 1.5 or 4 are accepted too.
        WALLRUNHEIGHTLOSTYPE=BUILDER.comment("type 1 is no height loss while holding W or S, type 2 is configurable constant height loss and type 3 is height loss if moving under a certain speed")
                .define("wallrun height loss type",1D);
        WALLRUNTYPE2HEIGHTLOSS=BUILDER.define("wallrun type 2 height loss",-0.2D);
        WALLRUNTYPE3HEIGHTLOSS=BUILDER.define("wallrun height loss type 3 speed",5D);
        BUILDER.pop();
    }


    public static final ForgeConfigSpec.ConfigValue<Boolean> SHOULDCONFIGOVERRIDEATTRIBUTES;
    static {
        // The section and its single key share one name, so the entry's full path repeats it
        // twice.
        BUILDER.push("Should Config override Attributes");
            SHOULDCONFIGOVERRIDEATTRIBUTES=BUILDER.comment("if this variable is true attributes will always match the config options, if this variable is set to false attributes will match the config options only by default (thus when they have not been modified)")
                    .define("Should Config override Attributes",true);
        BUILDER.pop();
    }

    public static final ForgeConfigSpec.ConfigValue<Boolean> MOMENTBASEDWALLRAN;
    static{
        // Parentheses and spaces in the section name are kept as written in the path.
        BUILDER.push("(experimental) momentum based wallrun");
            MOMENTBASEDWALLRAN=BUILDER.comment("this will use speed/momentum calculations similar to the ones slide uses to simulate momentum (this is work in progres and prolly dosent even work as of now)")
                    .define("enable momentum based wallrun",false);
        BUILDER.pop();
    }
    static{
    // Must stay the last block, since static blocks run in textual order and any block placed
    // after it would leave its entries out of SPEC.
    SPEC=BUILDER.build();
    }
}
