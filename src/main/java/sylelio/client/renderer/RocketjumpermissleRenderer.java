/*
 * Draws the rocket entity. Each frame it turns a baked copy of the missile model to the entity's
 * yaw and pitch and renders it with one fixed texture and the light value passed in. It then lets
 * the base renderer draw its own parts, such as the name tag.
 */
package sylelio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import sylelio.client.model.Modelmisslerocket_Converted;
import sylelio.entity.RocketjumpermissleEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class RocketjumpermissleRenderer extends EntityRenderer<RocketjumpermissleEntity> {
	private static final ResourceLocation texture = new ResourceLocation("sylelio:textures/entities/rocketjumpermissle.png");
	private final Modelmisslerocket_Converted<RocketjumpermissleEntity> model;

	public RocketjumpermissleRenderer(EntityRendererProvider.Context context) {
		super(context);
		// The layer definition comes from SylelioModModels.
		model = new Modelmisslerocket_Converted<>(context.bakeLayer(Modelmisslerocket_Converted.LAYER_LOCATION));
	}

	@Override
	public void render(RocketjumpermissleEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// Push and pop keep these rotations from leaking into the base render call or into later
		// entities.
		poseStack.pushPose();
		// Turns the model's long axis onto the rocket's heading.
		poseStack.mulPose(Axis.YP.rotationDegrees(entityIn.m_146908_() - 90));
		// This Z turn applies after the Y turn; with pitch 0 the model is tipped a flat 90
		// degrees.
		poseStack.mulPose(Axis.ZP.rotationDegrees(90 + entityIn.m_146909_()));
		// The four 1s are full red, green, blue and alpha, so the texture is drawn untinted.
		model.m_7695_(poseStack, bufferIn.getBuffer(model.renderType(this.getTextureLocation(entityIn))), packedLightIn, OverlayTexture.NO_OVERLAY, 1, 1, 1, 1);
		poseStack.popPose();
		super.render(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation getTextureLocation(RocketjumpermissleEntity entity) {
		return texture;
	}
}
