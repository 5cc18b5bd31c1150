/*
 * On the client mod bus, binds each particle type to its provider factory. registerSpriteSet hands
 * each factory the type's sprite set, and the particles then pick their frames from it.
 */
package net.mcreator.createdeleteandrepeat.init;

import net.mcreator.createdeleteandrepeat.client.particle.GasolineDripParticle;
import net.mcreator.createdeleteandrepeat.client.particle.ToxicFumesParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class CreateDeleteAndRepeatModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() is used here, so the particle types must already be registered when this event
		// fires.
		event.registerSpriteSet(CreateDeleteAndRepeatModParticleTypes.TOXIC_FUMES.get(), ToxicFumesParticle::provider);
		event.registerSpriteSet(CreateDeleteAndRepeatModParticleTypes.GASOLINE_DRIP.get(), GasolineDripParticle::provider);
	}
}
