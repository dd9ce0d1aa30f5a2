// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
