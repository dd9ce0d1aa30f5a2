// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

import java.util.List;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition(List.of(), PartPose.m_171419_(0, 0, 0));

	/** getRoot */
	public PartDefinition m_171576_() {
		return root;
	}
}
