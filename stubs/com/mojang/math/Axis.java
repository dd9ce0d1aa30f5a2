// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
	Axis YP = radians -> new Quaternionf().rotationY(radians);
	Axis ZP = radians -> new Quaternionf().rotationZ(radians);

	Quaternionf rotation(float radians);

	default Quaternionf rotationDegrees(float degrees) {
		return rotation((float) Math.toRadians(degrees));
	}
}
