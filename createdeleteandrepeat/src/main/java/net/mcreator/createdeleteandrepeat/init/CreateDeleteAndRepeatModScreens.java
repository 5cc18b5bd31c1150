/*
 * Binds the threshold voider menu type to ThresholdVoiderScreen on the client, so when the server
 * opens that menu the client shows this screen.
 */
package net.mcreator.createdeleteandrepeat.init;

import net.mcreator.createdeleteandrepeat.client.gui.ThresholdVoiderScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class CreateDeleteAndRepeatModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(CreateDeleteAndRepeatModMenus.THRESHOLD_VOIDER.get(), ThresholdVoiderScreen::new);
	}
}
