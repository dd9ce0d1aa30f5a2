// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** A stack of position transforms (the real one also keeps a normal matrix). */
public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Pose(new Matrix4f()));
	}

	public void pushPose() {
		poses.push(new Pose(new Matrix4f(poses.peek().pose())));
	}

	public void popPose() {
		poses.pop();
	}

	public void translate(double x, double y, double z) {
		poses.peek().pose().translate((float) x, (float) y, (float) z);
	}

	public void mulPose(Quaternionf rotation) {
		poses.peek().pose().rotate(rotation);
	}

	public Pose last() {
		return poses.peek();
	}

	public record Pose(Matrix4f pose) {
	}
}
