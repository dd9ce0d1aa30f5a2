/*
 * Builds and draws a fixed rocket model held in a single top part. createBodyLayer puts five boxes
 * and twenty angled cube_r children on the part bone, the constructor takes that part back by
 * name, and drawing renders it with everything beneath it. The animation method is empty, so the
 * model keeps the pose set in createBodyLayer.
 */
package sylelio.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelmisslerocket_Converted<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer name for this model; the tree given to the constructor must contain a top part called
	 * bone.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("sylelio", "modelmisslerocket_converted"), "main");
	public final ModelPart bone;

	public Modelmisslerocket_Converted(ModelPart root) {
		// bone is the only field; its children are never held separately and always move and draw
		// with it.
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone's own pose turns it by -1.5708 (-π/2) and -3.1416 (-π) radians, so everything below
		// is laid out in bone's frame and swung into place together. Four 2 by 2 by 17 boxes are
		// centred two units away from the point (-3, -1) in each direction, and a 6-long box is
		// centred on that point.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(-4, -4).m_171488_(-4.0F, -2.0F, -2.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(-15, -15).m_171488_(-4.0F, 0.0F, -18.0F, 2.0F, 2.0F, 17.0F, new CubeDeformation(0.0F))
		.m_171514_(-15, -15).m_171488_(-2.0F, -2.0F, -18.0F, 2.0F, 2.0F, 17.0F, new CubeDeformation(0.0F))
		.m_171514_(-15, -15).m_171488_(-6.0F, -2.0F, -18.0F, 2.0F, 2.0F, 17.0F, new CubeDeformation(0.0F))
		.m_171514_(-15, -15).m_171488_(-4.0F, -4.0F, -18.0F, 2.0F, 2.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -5.0F, 0.0F, -1.5708F, 0.0F, -3.1416F));

		// cube_r1 to cube_r8 are hinged at (-3, -1, -27) or one unit beside it and tilt by ±0.4363
		// radians (25 degrees); in the four that also take 0.7854, the box origins use 0.9063 and
		// 0.4226, which are the cosine and sine of 25 degrees.
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(-9, -9).m_171488_(-1.0F, 0.9063F, -0.4226F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -1.0F, -27.0F, 0.4363F, 0.0F, 0.7854F));

		bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(-8, -8).m_171488_(-1.0F, -2.0F, 0.0F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -2.0F, -27.0F, -0.4363F, 0.0F, 0.0F));

		bone.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(-8, -8).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 0.0F, -27.0F, 0.4363F, 0.0F, 0.0F));

		bone.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(-8, -8).m_171488_(0.0F, -1.0F, 0.0F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -1.0F, -27.0F, 0.0F, -0.4363F, 0.0F));

		bone.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(-8, -8).m_171488_(-2.0F, -1.0F, 0.0F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -1.0F, -27.0F, 0.0F, 0.4363F, 0.0F));

		bone.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(-9, -9).m_171488_(-1.0F, -2.9063F, -0.4226F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -1.0F, -27.0F, -0.4363F, 0.0F, 0.7854F));

		bone.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(-9, -9).m_171488_(0.9063F, -1.0F, -0.4226F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -1.0F, -27.0F, 0.0F, -0.4363F, 0.7854F));

		bone.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(-9, -9).m_171488_(-2.9063F, -1.0F, -0.4226F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -1.0F, -27.0F, 0.0F, 0.4363F, 0.7854F));

		// cube_r9 to cube_r12 are four more 17-long boxes hinged at (-3, -1, -6) and turned 45
		// degrees, setting them on the diagonals between the four plain boxes in bone.
		bone.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(-15, -15).m_171488_(-2.9063F, -1.0F, -12.4226F, 2.0F, 2.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -1.0F, -6.0F, 0.0F, 0.0F, 0.7854F));

		bone.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(-15, -15).m_171488_(-1.0F, -2.9063F, -12.4226F, 2.0F, 2.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -1.0F, -6.0F, 0.0F, 0.0F, 0.7854F));

		bone.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(-15, -15).m_171488_(0.9063F, -1.0F, -12.4226F, 2.0F, 2.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -1.0F, -6.0F, 0.0F, 0.0F, 0.7854F));

		bone.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(-15, -15).m_171488_(-1.0F, 0.9063F, -12.4226F, 2.0F, 2.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -1.0F, -6.0F, 0.0F, 0.0F, 0.7854F));

		// cube_r13 to cube_r20 repeat the same hinge scheme near z = 2 with 6-long boxes and a
		// shallower ±0.2182 radians (12.5 degrees).
		bone.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(-4, -4).m_171488_(-1.0F, -2.9063F, -4.4226F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 0.0F, 2.0F, -0.2182F, 0.0F, 0.7854F));

		bone.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(-4, -4).m_171488_(0.9063F, -1.0F, -4.4226F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -2.0F, 2.0F, 0.0F, -0.2182F, 0.7854F));

		bone.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(-4, -4).m_171488_(-2.9063F, -1.0F, -4.4226F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 0.0F, 2.0F, 0.0F, 0.2182F, 0.7854F));

		bone.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(-4, -4).m_171488_(-1.0F, 0.9063F, -4.4226F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.0F, 2.0F, 0.2182F, 0.0F, 0.7854F));

		bone.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(-4, -4).m_171488_(-1.0F, 0.0F, -4.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -1.0F, 2.0F, 0.2182F, 0.0F, 0.0F));

		bone.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(-4, -4).m_171488_(-1.0F, -2.0F, -4.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -1.0F, 2.0F, -0.2182F, 0.0F, 0.0F));

		bone.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(-4, -4).m_171488_(-2.0F, -1.0F, -4.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -1.0F, 2.0F, 0.0F, 0.2182F, 0.0F));

		bone.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(-4, -4).m_171488_(0.0F, -1.0F, -4.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -1.0F, 2.0F, 0.0F, -0.2182F, 0.0F));

		// 16 by 16 is the texture width and height that the integer pairs before each box are read
		// against.
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	/**
	 * Leaves every angle untouched, so the rocket's pose never depends on the entity, its angles
	 * or time; any motion has to come from outside this model.
	 */
	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Draws bone together with its five boxes and twenty cube_r children, passing the caller's
	 * light, overlay and colour through.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
