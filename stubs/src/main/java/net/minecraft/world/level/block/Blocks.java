// Stand-in for Minecraft's Blocks: the game's blocks that the runs use.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
	/**
	 * Air is a plain Block here, and its empty shape comes from noCollission, unlike Minecraft's
	 * AirBlock, which overrides getShape.
	 */
	public static final Block AIR = register("air", new Block(Properties.of().air().replaceable().noCollission()));
	public static final Block STONE = register("stone", new Block(Properties.of()));
	public static final Block CHEST = register("chest", new ChestBlock(Properties.of()));
	public static final Block REDSTONE_BLOCK = register("redstone_block", new Block(Properties.of()) {
		@Override
		public int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
			return 15;
		}
	});

	private static Block register(String name, Block block) {
		return BuiltInRegistries.BLOCK.register(ResourceLocation.parse(name), block);
	}
}
