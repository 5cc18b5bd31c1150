// Stand-in for Create's FilteringRenderer: records the filter drawn on a block entity.
package com.simibubi.create.foundation.blockEntity.behaviour.filtering;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.client.renderer.MultiBufferSource;

public class FilteringRenderer {
	public static final List<FilteringBehaviour> RENDERED = new ArrayList<>();

	/**
	 * Only records the filter behaviour; Create draws the filter slot.
	 */
	public static void renderOnBlockEntity(SmartBlockEntity blockEntity, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
		FilteringBehaviour behaviour = blockEntity.getBehaviour(FilteringBehaviour.TYPE);
		if (behaviour != null) RENDERED.add(behaviour);
	}
}
