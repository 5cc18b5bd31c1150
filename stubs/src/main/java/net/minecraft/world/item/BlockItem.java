// Stand-in for Minecraft's BlockItem: places its block.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	@Override
	public String getDescriptionId() {
		return block.getDescriptionId();
	}

	public InteractionResult place(BlockPlaceContext context) {
		BlockState state = block.getStateForPlacement(context);
		if (state == null || !context.getLevel().getBlockState(context.getClickedPos()).canBeReplaced()) return InteractionResult.FAIL;
		context.getLevel().setBlock(context.getClickedPos(), state, 11);
		return InteractionResult.SUCCESS;
	}
}
