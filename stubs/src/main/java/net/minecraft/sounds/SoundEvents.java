// Stand-in for Minecraft's SoundEvents: the game's sounds that the code names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent GENERIC_EXPLODE = new SoundEvent(ResourceLocation.parse("entity.generic.explode"));
}
