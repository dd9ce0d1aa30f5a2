/*
 * Builds and draws a missile-shaped entity model from grouping parts and textured cubes.
 * createBodyLayer describes the whole tree once. The constructor takes the parts of the built tree
 * back out by the same names. The first overridden method turns the root part bone5 from yaw and
 * pitch degrees, and the second draws bone5, which carries every other part with it. Parts nested
 * under a rotated parent add their angle to the parent's, which is how each pair of cubes gets
 * repeated around the long axis.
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

/**
 * Works for any Entity subtype, since only the angle arguments are read and never the entity
 * itself.
 */
public class Modelmissle<T extends Entity> extends EntityModel<T> {
	/**
	 * Names this model's layer; the part tree handed to the constructor is expected to come from
	 * createBodyLayer, so its names line up with the lookups below.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("sylelio", "modelmissle"), "main");
	public final ModelPart bone5;
	public final ModelPart bone;
	public final ModelPart bone2;
	public final ModelPart bone3;
	public final ModelPart bone4;
	public final ModelPart bone10;
	public final ModelPart bone11;
	public final ModelPart bone12;
	public final ModelPart bone13;
	public final ModelPart bone8;
	public final ModelPart bone9;
	public final ModelPart bone6;
	public final ModelPart bone7;

	public Modelmissle(ModelPart root) {
		 // Each field is taken from its parent by the name createBodyLayer gives it, following the
		 // same nesting (bone5 holds bone, bone10, bone8 and bone6), so renaming or moving a part
		 // there must be mirrored here.
		 this.bone5 = root.m_171324_("bone5");
		 this.bone = bone5.m_171324_("bone");
		 this.bone2 = bone.m_171324_("bone2");
		 this.bone3 = bone.m_171324_("bone3");
		 this.bone4 = bone3.m_171324_("bone4");
		 this.bone10 = bone5.m_171324_("bone10");
		 this.bone11 = bone10.m_171324_("bone11");
		 this.bone12 = bone10.m_171324_("bone12");
		 this.bone13 = bone12.m_171324_("bone13");
		 this.bone8 = bone5.m_171324_("bone8");
		 this.bone9 = bone8.m_171324_("bone9");
		 this.bone6 = bone5.m_171324_("bone6");
		 this.bone7 = bone6.m_171324_("bone7");
	}

	/**
	 * Parts built with an empty cube list only place and rotate their children; the cube_r parts
	 * and bone6 to bone9 hold the geometry.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root sits 24 units along the second axis with no rotation, and every other part is
		// placed relative to it.
		PartDefinition bone5 = partdefinition.m_171599_("bone5", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition bone = bone5.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, -5.0F, -5.0F));

		// Each cube pair uses the same 2 by 2 by 8 box, placed 2 units apart on the first axis and
		// given opposite middle angles of -0.2618 and +0.2618 radians (15 degrees).
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 84).m_171488_(-1.0F, -2.0F, -4.0F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.0F, 0.0F, 0.0F, -0.2618F, 0.0F));

		bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(20, 84).m_171488_(-1.0F, -2.0F, -4.0F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 1.0F, 0.0F, 0.0F, 0.2618F, 0.0F));

		// bone2 repeats the pair under a last angle of 1.5708 (π/2), so it stands 90 degrees
		// around the long axis from bone's own pair.
		PartDefinition bone2 = bone.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-2.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		bone2.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(60, 84).m_171488_(-1.0F, -2.0F, -4.0F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.2618F, 0.0F));

		bone2.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(40, 84).m_171488_(-1.0F, -2.0F, -4.0F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 0.0F, 0.0F, 0.0F, 0.2618F, 0.0F));

		// bone3 repeats it at 0.7854 (π/4), 45 degrees, with cube offsets of +1 and -1 instead of
		// 0 and -2.
		PartDefinition bone3 = bone.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		bone3.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(88, 0).m_171488_(-1.0F, -2.0F, -4.0F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 1.0F, 0.0F, 0.0F, -0.2618F, 0.0F));

		bone3.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(80, 84).m_171488_(-1.0F, -2.0F, -4.0F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 1.0F, 0.0F, 0.0F, 0.2618F, 0.0F));

		// Angles add down the chain: bone4 is π/2 under bone3's π/4, so its pair sits at 135
		// degrees, giving pairs at 0, 45, 90 and 135.
		PartDefinition bone4 = bone3.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		bone4.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(88, 20).m_171488_(-1.0F, -2.0F, -4.0F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.2618F, 0.0F));

		bone4.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(88, 10).m_171488_(-1.0F, -2.0F, -4.0F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 0.0F, 0.0F, 0.0F, 0.2618F, 0.0F));

		// bone10 repeats the four-way layout 23 units further along the third axis (-28 against
		// bone's -5), with shorter 7-long boxes and steeper 0.6109 radian (35 degree) angles.
		PartDefinition bone10 = bone5.m_171599_("bone10", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, -5.0F, -28.0F));

		bone10.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(88, 39).m_171488_(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.0F, 0.0F, 0.0F, -0.6109F, 0.0F));

		bone10.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(88, 30).m_171488_(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 1.0F, 0.0F, 0.0F, 0.6109F, 0.0F));

		// bone11's cubes carry -3 on the third axis to cancel its own +3, which keeps them level
		// with bone10's own pair; bone12 does the same.
		PartDefinition bone11 = bone10.m_171599_("bone11", CubeListBuilder.m_171558_(), PartPose.m_171423_(-2.0F, 1.0F, 3.0F, 0.0F, 0.0F, 1.5708F));

		bone11.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(88, 57).m_171488_(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -3.0F, 0.0F, -0.6109F, 0.0F));

		bone11.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(88, 48).m_171488_(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 0.0F, -3.0F, 0.0F, 0.6109F, 0.0F));

		PartDefinition bone12 = bone10.m_171599_("bone12", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.0F, 0.0F, 3.0F, 0.0F, 0.0F, 0.7854F));

		bone12.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(88, 75).m_171488_(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 1.0F, -3.0F, 0.0F, -0.6109F, 0.0F));

		bone12.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(88, 66).m_171488_(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 1.0F, -3.0F, 0.0F, 0.6109F, 0.0F));

		PartDefinition bone13 = bone12.m_171599_("bone13", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		bone13.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(18, 94).m_171488_(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -3.0F, 0.0F, -0.6109F, 0.0F));

		bone13.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(0, 94).m_171488_(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 0.0F, -3.0F, 0.0F, 0.6109F, 0.0F));

		// bone8 holds geometry itself: two 3 by 2 by 19 slabs with first-axis origins -4 and -1,
		// so they meet edge to edge as one 6-wide strip.
		PartDefinition bone8 = bone5.m_171599_("bone8", CubeListBuilder.m_171558_().m_171514_(44, 21).m_171488_(-4.0F, -1.0F, -15.0F, 3.0F, 2.0F, 19.0F, new CubeDeformation(0.0F)).m_171514_(44, 42).m_171488_(-1.0F, -1.0F, -15.0F, 3.0F, 2.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, -5.0F, -12.0F));

		// bone9 copies the strip at 90 degrees under bone8.
		bone8.m_171599_("bone9", CubeListBuilder.m_171558_().m_171514_(0, 63).m_171488_(-4.0F, -2.0F, -15.0F, 3.0F, 2.0F, 19.0F, new CubeDeformation(0.0F)).m_171514_(44, 63).m_171488_(-1.0F, -2.0F, -15.0F, 3.0F, 2.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		// bone6 and its child bone7 give the same strip at 45 and 135 degrees, making four strips
		// around the middle section.
		PartDefinition bone6 = bone5.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -1.0F, -15.0F, 3.0F, 2.0F, 19.0F, new CubeDeformation(0.0F)).m_171514_(0, 21).m_171488_(0.0F, -1.0F, -15.0F, 3.0F, 2.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -5.0F, -12.0F, 0.0F, 0.0F, 0.7854F));

		bone6.m_171599_("bone7", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171488_(-4.0F, -2.0F, -15.0F, 3.0F, 2.0F, 19.0F, new CubeDeformation(0.0F)).m_171514_(44, 0).m_171488_(-1.0F, -2.0F, -15.0F, 3.0F, 2.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		// 128 by 128 is the texture width and height that the integer pairs before each box are
		// read against, so a resized image needs these changed too.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Overwrites bone5's two angles on each call instead of adding to them, so nothing builds up
	 * between calls. Example: netHeadYaw 90 gives 90 / 57.2958 ≈ 1.5708 radians.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Head yaw and pitch arrive in degrees; parts rotate in radians
		this.bone5.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
		// Pitch goes to the other angle field the same way; a headPitch of -45 becomes about
		// -0.7854.
		this.bone5.f_104203_ = headPitch / (180F / (float)Math.PI);
	}

	/**
	 * Draws only bone5; every other part is reached as its descendant, so a part not attached
	 * under bone5 would never appear.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Light, overlay and colour values pass through unchanged, so the caller's tint reaches
        // every part.
        this.bone5.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
