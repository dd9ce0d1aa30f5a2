// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client.gui;

/** The game font; nothing is drawn here, so it holds nothing. */
public class Font {
}
