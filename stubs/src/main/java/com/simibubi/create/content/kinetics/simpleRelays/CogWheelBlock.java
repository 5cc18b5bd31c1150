// Stand-in for Create's CogWheelBlock: on axis Y by default, placed along the clicked face's axis, with a block entity from getBlockEntityType().
package com.simibubi.create.content.kinetics.simpleRelays;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Abstract here, unlike Create's concrete cog wheel.
 */
public abstract class CogWheelBlock extends Block implements ICogWheel, EntityBlock {
	private final boolean large;

	protected CogWheelBlock(boolean large, BlockBehaviour.Properties properties) {
		super(properties);
		this.large = large;
		registerDefaultState(defaultBlockState().setValue(BlockStateProperties.AXIS, Direction.Axis.Y));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(BlockStateProperties.AXIS);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only the clicked face's axis; Create also aligns the cog with neighbouring cogs and
		// shafts.
		return defaultBlockState().setValue(BlockStateProperties.AXIS, context.getClickedFace().getAxis());
	}

	@Override
	public boolean isLargeCog() {
		return large;
	}

	public abstract BlockEntityType<? extends BracketedKineticBlockEntity> getBlockEntityType();

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return getBlockEntityType().create(pos, state);
	}
}
