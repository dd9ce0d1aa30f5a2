// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, MISC
}
