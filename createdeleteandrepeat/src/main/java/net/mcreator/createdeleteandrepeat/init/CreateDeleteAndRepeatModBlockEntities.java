/*
 * Registers the mod's three block entity types. Each supplier runs at registration and resolves
 * block holders, so the blocks must be registered by then. The two voiders get their own entity
 * classes, while both copper cogwheels share one type of Create's bracketed kinetic block entity.
 */
package net.mcreator.createdeleteandrepeat.init;

import com.simibubi.create.content.kinetics.simpleRelays.BracketedKineticBlockEntity;

import net.mcreator.createdeleteandrepeat.CreateDeleteAndRepeatMod;
import net.mcreator.createdeleteandrepeat.block.entity.FluidVoiderBlockEntity;
import net.mcreator.createdeleteandrepeat.block.entity.ThresholdVoiderBlockEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreateDeleteAndRepeatModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, CreateDeleteAndRepeatMod.MODID);
	/**
	 * build(null) gives the type no data-fixer type.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FluidVoiderBlockEntity>> FLUID_VOIDER = REGISTRY.register("fluid_voider",
			() -> BlockEntityType.Builder.of(FluidVoiderBlockEntity::new, CreateDeleteAndRepeatModBlocks.FLUID_VOIDER.get()).build(null));
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ThresholdVoiderBlockEntity>> THRESHOLD_VOIDER = REGISTRY.register("threshold_voider",
			() -> BlockEntityType.Builder.of(ThresholdVoiderBlockEntity::new, CreateDeleteAndRepeatModBlocks.THRESHOLD_VOIDER.get()).build(null));
	// Both copper cogwheels carry Create's bracketed kinetic block entity under this type.
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BracketedKineticBlockEntity>> COPPER_COGWHEEL = REGISTRY.register("copper_cogwheel",
			() -> BlockEntityType.Builder.<BracketedKineticBlockEntity>of((pos, state) -> new BracketedKineticBlockEntity(CreateDeleteAndRepeatModBlockEntities.COPPER_COGWHEEL.get(), pos, state),
					CreateDeleteAndRepeatModBlocks.COPPER_COGWHEEL.get(), CreateDeleteAndRepeatModBlocks.LARGE_COPPER_COGWHEEL.get()).build(null));
}
