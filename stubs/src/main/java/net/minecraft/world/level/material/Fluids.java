// Stand-in for Minecraft's Fluids: the game's fluids that the code names.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Fluids {
	public static final Fluid EMPTY = BuiltInRegistries.FLUID.register(ResourceLocation.parse("empty"), new Fluid());
	public static final Fluid WATER = BuiltInRegistries.FLUID.register(ResourceLocation.parse("water"), new Fluid());
}
