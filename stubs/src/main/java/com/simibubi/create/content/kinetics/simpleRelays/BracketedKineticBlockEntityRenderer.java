// Stand-in for Create's BracketedKineticBlockEntityRenderer: the rotation axis and angle of a kinetic block entity.
package com.simibubi.create.content.kinetics.simpleRelays;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class BracketedKineticBlockEntityRenderer implements BlockEntityRenderer<BracketedKineticBlockEntity> {
	public BracketedKineticBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
	}

	@Override
	public void render(BracketedKineticBlockEntity blockEntity, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
		renderSafe(blockEntity, partialTicks, ms, buffer, light, overlay);
	}

	// Create's own bracket drawing is not part of the stand-in.
	protected void renderSafe(BracketedKineticBlockEntity blockEntity, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
	}

	protected Direction.Axis getRotationAxisOf(KineticBlockEntity blockEntity) {
		return blockEntity.getBlockState().getValue(BlockStateProperties.AXIS);
	}

	// One rpm turns 360 degrees in 1200 ticks, 0.3 degrees a tick; the angle is in radians.
	public static float getAngleForBe(KineticBlockEntity blockEntity, BlockPos pos, Direction.Axis axis) {
		long time = blockEntity.getLevel() == null ? 0 : blockEntity.getLevel().getGameTime();
		return (float) Math.toRadians((time * blockEntity.getSpeed() * 0.3) % 360);
	}
}
