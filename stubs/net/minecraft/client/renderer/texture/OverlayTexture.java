// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** No hurt tint, no white flash: u 0, v 10 packed as u | v << 16. */
	public static final int NO_OVERLAY = 10 << 16;
}
