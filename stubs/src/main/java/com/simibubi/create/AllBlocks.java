// Stand-in for Create's AllBlocks: the Create blocks that the code and the runs use.
package com.simibubi.create;

import com.simibubi.create.content.fluids.tank.FluidTankBlock;
import com.simibubi.create.content.kinetics.steamEngine.SteamEngineBlock;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class AllBlocks {
	/**
	 * A plain block with only an axis; Create's shaft has a block entity and waterlogging.
	 */
	public static final Entry<Block> SHAFT = register("shaft", new Block(Properties.of()) {
		@Override
		protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
			builder.add(BlockStateProperties.AXIS);
		}
	});
	public static final Entry<FluidTankBlock> FLUID_TANK = register("fluid_tank", FluidTankBlock.regular(Properties.of()));
	public static final Entry<SteamEngineBlock> STEAM_ENGINE = register("steam_engine", new SteamEngineBlock(Properties.of()));

	private static <T extends Block> Entry<T> register(String name, T block) {
		return new Entry<>(BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("create", name), block));
	}

	public record Entry<T extends Block>(T get) {
		public BlockState getDefaultState() {
			return get.defaultBlockState();
		}
	}
}
