// Stand-in for Create's SteamEngineBlock: mounted on a floor, wall or ceiling face of a fluid tank.
package com.simibubi.create.content.kinetics.steamEngine;

import com.simibubi.create.content.fluids.tank.FluidTankBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class SteamEngineBlock extends Block implements EntityBlock {
	public static final BlockEntityType<SteamEngineBlockEntity> TYPE = BlockEntityType.Builder.of(SteamEngineBlockEntity::new).build(null);

	public SteamEngineBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// No waterlogged property, which Create's steam engine has.
		builder.add(BlockStateProperties.ATTACH_FACE, BlockStateProperties.HORIZONTAL_FACING);
	}

	// The mount is tried toward where the player looks, then behind the clicked face; null where no tank carries it.
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		for (Direction toMount : new Direction[]{context.getNearestLookingDirection(), context.getClickedFace().getOpposite()}) {
			AttachFace face = toMount == Direction.DOWN ? AttachFace.FLOOR : toMount == Direction.UP ? AttachFace.CEILING : AttachFace.WALL;
			BlockState state = defaultBlockState().setValue(BlockStateProperties.ATTACH_FACE, face)
					.setValue(BlockStateProperties.HORIZONTAL_FACING, face == AttachFace.WALL ? toMount.getOpposite() : context.getHorizontalDirection());
			if (canAttach(context.getLevel(), context.getClickedPos(), toMount)) return state;
		}
		return null;
	}

	public static boolean canAttach(LevelReader level, BlockPos pos, Direction direction) {
		return level.getBlockState(pos.relative(direction)).getBlock() instanceof FluidTankBlock;
	}

	@Override
	public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return state;
	}

	public static Direction getConnectedDirection(BlockState state) {
		return switch (state.getValue(BlockStateProperties.ATTACH_FACE)) {
			case FLOOR -> Direction.UP;
			case CEILING -> Direction.DOWN;
			case WALL -> state.getValue(BlockStateProperties.HORIZONTAL_FACING);
		};
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return TYPE.create(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// Server side only; Create's engine also ticks on the client.
		return level.isClientSide ? null : (l, pos, s, blockEntity) -> ((SteamEngineBlockEntity) blockEntity).tick();
	}
}
