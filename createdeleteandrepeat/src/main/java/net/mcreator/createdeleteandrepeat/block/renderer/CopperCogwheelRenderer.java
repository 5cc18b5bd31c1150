/*
 * Renders a cogwheel block entity with copper models on top of what the bracketed kinetic base
 * renderer already draws. It picks the large or small copper gear partial by block state and adds
 * the shared cogwheel shaft partial. It then turns the pose so the models' vertical axis lines up
 * with the block's rotation axis, and spins both by the block entity's current angle.
 */
package net.mcreator.createdeleteandrepeat.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.content.kinetics.simpleRelays.BracketedKineticBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.BracketedKineticBlockEntityRenderer;
import com.simibubi.create.content.kinetics.simpleRelays.ICogWheel;

import net.createmod.catnip.render.CachedBuffers;
import net.createmod.catnip.render.SuperByteBuffer;
import net.mcreator.createdeleteandrepeat.CreateDeleteAndRepeatAllPartialModels;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class CopperCogwheelRenderer extends BracketedKineticBlockEntityRenderer {

	public CopperCogwheelRenderer(BlockEntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	protected void renderSafe(BracketedKineticBlockEntity be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
		super.renderSafe(be, partialTicks, ms, buffer, light, overlay);

		BlockState state = be.getBlockState();
		Direction.Axis axis = getRotationAxisOf(be);

		SuperByteBuffer gear = ICogWheel.isLargeCog(state) ? CachedBuffers.partial(CreateDeleteAndRepeatAllPartialModels.LARGE_COPPER_COGWHEEL, state) : CachedBuffers.partial(CreateDeleteAndRepeatAllPartialModels.COPPER_COGWHEEL, state);
		SuperByteBuffer shaft = CachedBuffers.partial(AllPartialModels.COGWHEEL_SHAFT, state);

		// The angle comes from the base renderer for this position and axis, so the copper gear
		// turns in step with the rest of the network.
		float angle = getAngleForBe(be, be.getBlockPos(), axis);

		// The push and pop keep the axis reorientation from leaking into whatever is drawn after
		// this block.
		ms.pushPose();
		// Both models spin around UP below, so their Y axis is first turned onto the real axis. X
		// uses -90° about Z and Z uses 90° about X, each pivoted on the block centre. Y needs no
		// turn.
		if (axis == Direction.Axis.X) {
			ms.translate(0.5f, 0.5f, 0.5f);
			ms.mulPose(Axis.ZP.rotationDegrees(-90));
			ms.translate(-0.5f, -0.5f, -0.5f);
		} else if (axis == Direction.Axis.Z) {
			ms.translate(0.5f, 0.5f, 0.5f);
			ms.mulPose(Axis.XP.rotationDegrees(90));
			ms.translate(-0.5f, -0.5f, -0.5f);
		}

		gear.rotateCentered(angle, Direction.UP).light(light).renderInto(ms, buffer.getBuffer(RenderType.solid()));
		shaft.rotateCentered(angle, Direction.UP).light(light).renderInto(ms, buffer.getBuffer(RenderType.solid()));
		ms.popPose();
	}
}
