// Stand-in for Create's FluidTankBlock: a tank block whose block entity ticks on the server.
package com.simibubi.create.content.fluids.tank;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FluidTankBlock extends Block implements EntityBlock {
	public static final BlockEntityType<FluidTankBlockEntity> TYPE = BlockEntityType.Builder.<FluidTankBlockEntity>of((pos, state) -> new FluidTankBlockEntity(FluidTankBlock.TYPE, pos, state)).build(null);

	/**
	 * The creative flag is ignored; Create keeps it for creative tanks.
	 */
	protected FluidTankBlock(BlockBehaviour.Properties properties, boolean creative) {
		super(properties);
	}

	public static FluidTankBlock regular(BlockBehaviour.Properties properties) {
		return new FluidTankBlock(properties, false);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return TYPE.create(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// Server side only; Create's ticker also runs on the client.
		return level.isClientSide ? null : (l, pos, s, blockEntity) -> ((SmartBlockEntity) blockEntity).tick();
	}
}
