// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class ModelPart {
	// The 8 corners of a cube are numbered by bits: 1 = max x, 2 = max y, 4 = max z.
	private static final int[][] FACES = {{0, 1, 5, 4}, {2, 6, 7, 3}, {0, 2, 3, 1}, {4, 5, 7, 6}, {0, 4, 6, 2}, {1, 3, 7, 5}};
	private static final float[][] NORMALS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
	public float x, y, z;
	/** xRot */
	public float f_104203_;
	/** yRot */
	public float f_104204_;
	public float zRot;
	public boolean visible = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public void loadPose(PartPose pose) {
		x = pose.x();
		y = pose.y();
		z = pose.z();
		f_104203_ = pose.xRot();
		f_104204_ = pose.yRot();
		zRot = pose.zRot();
	}

	/** getChild */
	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	/** render: this part's cubes (6 quads of 4 vertices each), then its children, under its pose. */
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!visible)
			return;
		poseStack.pushPose();
		poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
		poseStack.mulPose(new Quaternionf().rotationZYX(zRot, f_104204_, f_104203_));
		Matrix4f pose = poseStack.last().pose();
		for (Cube cube : cubes) {
			for (int face = 0; face < 6; face++) {
				for (int corner : FACES[face]) {
					Vector3f p = pose.transformPosition(((corner & 1) == 0 ? cube.minX : cube.maxX) / 16.0F, ((corner & 2) == 0 ? cube.minY : cube.maxY) / 16.0F, ((corner & 4) == 0 ? cube.minZ : cube.maxZ) / 16.0F, new Vector3f());
					buffer.vertex(p.x, p.y, p.z, red, green, blue, alpha, cube.u, cube.v, packedOverlay, packedLight, NORMALS[face][0], NORMALS[face][1], NORMALS[face][2]);
				}
			}
		}
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.popPose();
	}

	/** A box in model pixels, with its texture offset. */
	public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, float u, float v) {
	}
}
