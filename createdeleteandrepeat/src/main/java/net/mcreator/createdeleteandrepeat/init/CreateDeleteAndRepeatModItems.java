/*
 * Registers the single-stack fire starter and a BlockItem for six of the seven blocks; gasoline
 * gets no item. The block helper names each item after its block's registry path, so each block
 * and its item share an id.
 */
package net.mcreator.createdeleteandrepeat.init;

import net.mcreator.createdeleteandrepeat.CreateDeleteAndRepeatMod;
import net.mcreator.createdeleteandrepeat.item.FireStarterItem;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreateDeleteAndRepeatModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(Registries.ITEM, CreateDeleteAndRepeatMod.MODID);
	public static final DeferredHolder<Item, Item> FIRE_STARTER = REGISTRY.register("fire_starter", () -> new FireStarterItem(new Item.Properties().stacksTo(1)));
	public static final DeferredHolder<Item, Item> FLUID_VOIDER = block(CreateDeleteAndRepeatModBlocks.FLUID_VOIDER);
	public static final DeferredHolder<Item, Item> THRESHOLD_VOIDER = block(CreateDeleteAndRepeatModBlocks.THRESHOLD_VOIDER);
	public static final DeferredHolder<Item, Item> STRAINER = block(CreateDeleteAndRepeatModBlocks.STRAINER);
	public static final DeferredHolder<Item, Item> INDUSTRIAL_CAULDRON = block(CreateDeleteAndRepeatModBlocks.INDUSTRIAL_CAULDRON);
	public static final DeferredHolder<Item, Item> COPPER_COGWHEEL = block(CreateDeleteAndRepeatModBlocks.COPPER_COGWHEEL);
	public static final DeferredHolder<Item, Item> LARGE_COPPER_COGWHEEL = block(CreateDeleteAndRepeatModBlocks.LARGE_COPPER_COGWHEEL);

	/**
	 * getId is known before registration, so the name is fixed at class load while block.get()
	 * waits inside the supplier. For example, the FLUID_VOIDER block holder yields the item
	 * create_delete_and_repeat:fluid_voider.
	 */
	private static DeferredHolder<Item, Item> block(DeferredHolder<Block, Block> block) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
