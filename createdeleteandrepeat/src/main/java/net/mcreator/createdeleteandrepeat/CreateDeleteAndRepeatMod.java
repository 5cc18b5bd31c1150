/*
 * Sets the mod up at construction and runs delayed server work. The constructor puts this instance
 * on the game event bus, adds the payload listener and each deferred registry to the mod bus, and
 * on the client builds the partial models. queueServerWork adds an action with a tick count to a
 * shared queue. After each server tick, tick counts every entry down by one, then runs and drops
 * those that reach zero.
 */
package net.mcreator.createdeleteandrepeat;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlockEntities;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlocks;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModEntities;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModItems;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModMenus;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModParticleTypes;
import net.mcreator.createdeleteandrepeat.network.ThresholdVoiderPacket;
import net.mcreator.createdeleteandrepeat.sound.CreateDeleteAndRepeatModSounds;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod("create_delete_and_repeat")
public class CreateDeleteAndRepeatMod {
	public static final String MODID = "create_delete_and_repeat";

	public CreateDeleteAndRepeatMod(IEventBus modEventBus) {
		// Without this the @SubscribeEvent tick method below would never receive server ticks.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
		CreateDeleteAndRepeatModSounds.REGISTRY.register(modEventBus);
		CreateDeleteAndRepeatModBlocks.REGISTRY.register(modEventBus);
		CreateDeleteAndRepeatModBlockEntities.REGISTRY.register(modEventBus);
		CreateDeleteAndRepeatModItems.REGISTRY.register(modEventBus);
		CreateDeleteAndRepeatModEntities.REGISTRY.register(modEventBus);
		CreateDeleteAndRepeatModParticleTypes.REGISTRY.register(modEventBus);
		CreateDeleteAndRepeatModMenus.MENUS.register(modEventBus);
		// Flywheel needs the partial models created while mods are constructed.
		if (FMLEnvironment.dist == Dist.CLIENT)
			CreateDeleteAndRepeatAllPartialModels.init();
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Registers the threshold voider payload under protocol version "1", in the
		// client-to-server direction only.
		event.registrar("1").playToServer(ThresholdVoiderPacket.TYPE, ThresholdVoiderPacket.CODEC, ThresholdVoiderPacket::handle);
	}

	/**
	 * Each entry pairs an action with its remaining ticks; the concurrent queue lets work be added
	 * while tick iterates over it.
	 */
	private static final Collection<Map.Entry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * The count must be at least 1 to ever reach zero; a count of 1 runs the action at the end of
	 * the next server tick.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<Map.Entry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		// Actions run only after the scan, so work queued by a running action is first counted
		// down on the following tick.
		actions.forEach(e -> e.getKey().run());
		workQueue.removeAll(actions);
	}
}
