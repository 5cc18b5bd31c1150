/*
 * Attaches renderers on the client's mod bus. Both projectiles draw as thrown items, and the
 * copper cogwheel and threshold voider block entities get their own renderers.
 */
package net.mcreator.createdeleteandrepeat.init;

import net.mcreator.createdeleteandrepeat.block.renderer.CopperCogwheelRenderer;
import net.mcreator.createdeleteandrepeat.block.renderer.ThresholdVoiderRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class CreateDeleteAndRepeatModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer draws the item the entity supplies as a flat sprite facing the
		// camera.
		event.registerEntityRenderer(CreateDeleteAndRepeatModEntities.GASOLINE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreateDeleteAndRepeatModEntities.IGNITER_PROJECTILE.get(), ThrownItemRenderer::new);
		// Both cogwheel blocks share this block entity type, so this one renderer draws the small
		// and large cogwheels alike.
		event.registerBlockEntityRenderer(CreateDeleteAndRepeatModBlockEntities.COPPER_COGWHEEL.get(), CopperCogwheelRenderer::new);
		event.registerBlockEntityRenderer(CreateDeleteAndRepeatModBlockEntities.THRESHOLD_VOIDER.get(), ThresholdVoiderRenderer::new);
	}
}
