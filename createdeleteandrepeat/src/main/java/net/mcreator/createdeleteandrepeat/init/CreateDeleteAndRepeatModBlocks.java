/*
 * Registers the mod's seven blocks under the mod id. Three come from their own block classes,
 * strainer and industrial cauldron are plain blocks with default properties, and the two cogwheels
 * come from CopperCogwheelBlock's small and large factories. Each supplier runs at registration,
 * not when this class loads.
 */
package net.mcreator.createdeleteandrepeat.init;

import net.mcreator.createdeleteandrepeat.CreateDeleteAndRepeatMod;
import net.mcreator.createdeleteandrepeat.block.CopperCogwheelBlock;
import net.mcreator.createdeleteandrepeat.block.FluidVoiderBlock;
import net.mcreator.createdeleteandrepeat.block.GasolineBlock;
import net.mcreator.createdeleteandrepeat.block.ThresholdVoiderBlock;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreateDeleteAndRepeatModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(Registries.BLOCK, CreateDeleteAndRepeatMod.MODID);
	/**
	 * The holder is typed as Block, so callers must cast to reach FluidVoiderBlock members.
	 */
	public static final DeferredHolder<Block, Block> FLUID_VOIDER = REGISTRY.register("fluid_voider", FluidVoiderBlock::new);
	public static final DeferredHolder<Block, Block> THRESHOLD_VOIDER = REGISTRY.register("threshold_voider", ThresholdVoiderBlock::new);
	public static final DeferredHolder<Block, Block> GASOLINE = REGISTRY.register("gasoline", GasolineBlock::new);
	// Named only by the ponder tags, so these are plain blocks.
	public static final DeferredHolder<Block, Block> STRAINER = REGISTRY.register("strainer", () -> new Block(BlockBehaviour.Properties.of()));
	public static final DeferredHolder<Block, Block> INDUSTRIAL_CAULDRON = REGISTRY.register("industrial_cauldron", () -> new Block(BlockBehaviour.Properties.of()));
	/**
	 * CopperCogwheelTest checks the shapes these give: the small outline spans 2/16 to 14/16
	 * across its axis, and the large one spans -1/16 to 17/16.
	 */
	public static final DeferredHolder<Block, Block> COPPER_COGWHEEL = REGISTRY.register("copper_cogwheel", () -> CopperCogwheelBlock.small(BlockBehaviour.Properties.of()));
	public static final DeferredHolder<Block, Block> LARGE_COPPER_COGWHEEL = REGISTRY.register("large_copper_cogwheel", () -> CopperCogwheelBlock.large(BlockBehaviour.Properties.of()));
}
