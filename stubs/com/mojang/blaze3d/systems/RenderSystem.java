// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package com.mojang.blaze3d.systems;

/** Nothing is drawn here, so the render state calls do nothing. */
public class RenderSystem {
	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
