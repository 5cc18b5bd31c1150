/*
 * Draws the voider's block entity through the smart renderer, then overlays its two extra filter
 * slots. It points the block entity's rendering filter at filtering2 and then filtering3, and
 * calls FilteringRenderer once for each so it draws the selected filter.
 */
package net.mcreator.createdeleteandrepeat.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.foundation.blockEntity.behaviour.filtering.FilteringRenderer;
import com.simibubi.create.foundation.blockEntity.renderer.SmartBlockEntityRenderer;

import net.mcreator.createdeleteandrepeat.block.entity.ThresholdVoiderBlockEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class ThresholdVoiderRenderer extends SmartBlockEntityRenderer<ThresholdVoiderBlockEntity> {
	public ThresholdVoiderRenderer(BlockEntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	protected void renderSafe(ThresholdVoiderBlockEntity be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
		super.renderSafe(be, partialTicks, ms, buffer, light, overlay);


		if(be.filtering2 != null){
			be.setRenderingFilter(be.filtering2);
			FilteringRenderer.renderOnBlockEntity(be, partialTicks, ms, buffer, light, overlay);
		}

		if(be.filtering3 != null){
			be.setRenderingFilter(be.filtering3);
			FilteringRenderer.renderOnBlockEntity(be, partialTicks, ms, buffer, light, overlay);
		}

		// Clears the selection so the block entity is not left pointing at filtering3 once this
		// frame is done.
		be.setRenderingFilter(null);
	}
}
