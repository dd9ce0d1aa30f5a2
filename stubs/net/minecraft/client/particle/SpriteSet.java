// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client.particle;

/** The sprites of one particle type; nothing is drawn here, so it holds no textures. */
public class SpriteSet {
}
