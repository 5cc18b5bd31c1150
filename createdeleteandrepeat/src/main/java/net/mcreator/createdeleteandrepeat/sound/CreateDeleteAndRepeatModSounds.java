/*
 * Registers three sound events under the mod id through one helper.
 */
package net.mcreator.createdeleteandrepeat.sound;

import net.mcreator.createdeleteandrepeat.CreateDeleteAndRepeatMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreateDeleteAndRepeatModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, CreateDeleteAndRepeatMod.MODID);
	public static final DeferredHolder<SoundEvent, SoundEvent> VOIDER_BURN = register("voider_burn");
	// FireStarterItem.releaseUsing stops these two by their ids.
	public static final DeferredHolder<SoundEvent, SoundEvent> GASOLINE_SPRAY_START = register("gasoline_spray_start");
	public static final DeferredHolder<SoundEvent, SoundEvent> GASOLINE_SPRAY_LOOP = register("gasoline_spray_loop");

	/**
	 * The name becomes both the registry key and the sound's id; for example, "voider_burn" gives
	 * create_delete_and_repeat:voider_burn. Variable range means the audible distance grows with
	 * volume.
	 */
	private static DeferredHolder<SoundEvent, SoundEvent> register(String name) {
		return REGISTRY.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(CreateDeleteAndRepeatMod.MODID, name)));
	}
}
