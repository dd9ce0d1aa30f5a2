// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client.model.geom.builders;

/** How far a box grows on every side. */
public record CubeDeformation(float grow) {
}
