// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
