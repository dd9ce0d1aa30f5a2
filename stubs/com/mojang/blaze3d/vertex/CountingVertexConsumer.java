// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

/** A vertex consumer that keeps what it gets: the vertex count and each position. */
public class CountingVertexConsumer implements VertexConsumer {
	public int vertices;
	public final List<float[]> positions = new ArrayList<>();

	@Override
	public void vertex(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float normalX, float normalY, float normalZ) {
		vertices++;
		positions.add(new float[] {x, y, z});
	}

	public int quads() {
		return vertices / 4;
	}
}
