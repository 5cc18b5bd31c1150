// Stand-in for Catnip's SuperByteBuffer: records the model, rotation, light and pose it is drawn with.
package net.createmod.catnip.render;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import net.minecraft.core.Direction;

public class SuperByteBuffer {
	public static final List<Drawn> RENDERED = new ArrayList<>();
	private final PartialModel model;
	private float angle;
	private Direction rotationAxis;
	private int light;

	public record Drawn(PartialModel model, float angle, Direction rotationAxis, int light, Matrix4f pose) {
	}

	public SuperByteBuffer(PartialModel model) {
		this.model = model;
	}

	/**
	 * Sums angles across axes and keeps only the last axis; Catnip composes each rotation.
	 */
	public SuperByteBuffer rotateCentered(float radians, Direction axis) {
		angle += radians;
		rotationAxis = axis;
		return this;
	}

	public SuperByteBuffer light(int light) {
		this.light = light;
		return this;
	}

	public void renderInto(PoseStack ms, VertexConsumer consumer) {
		RENDERED.add(new Drawn(model, angle, rotationAxis, light, ms.last()));
	}
}
