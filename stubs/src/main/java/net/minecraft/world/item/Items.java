// Stand-in for Minecraft's Items: the game's items that the code names.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	public static final Item SLIME_BALL = register("slime_ball");
	public static final Item FIRE_CHARGE = register("fire_charge");
	public static final Item LAVA_BUCKET = register("lava_bucket");
	public static final Item BUCKET = register("bucket");
	public static final Item BARRIER = register("barrier");
	public static final Item COBBLESTONE = register("cobblestone");

	private static Item register(String name) {
		// Every item here is a plain Item that stacks to 64, unlike Minecraft's buckets, fire
		// charge and block items.
		return BuiltInRegistries.ITEM.register(ResourceLocation.parse(name), new Item(new Item.Properties()));
	}
}
