/*
 * Adds a facing, a redstone power flag and a four-valued state on top of Create's fluid tank
 * block. Placement takes the facing from the clicked face and the power flag from the current
 * neighbour signal, and neighbour changes keep the flag in step. Each block gets a
 * FluidVoiderBlockEntity, and only the server ticks it.
 */
package net.mcreator.createdeleteandrepeat.block;

import com.simibubi.create.content.fluids.tank.FluidTankBlock;

import net.mcreator.createdeleteandrepeat.block.entity.FluidVoiderBlockEntity;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A Create fluid tank block that faces away from the tank it drains, and is powered by redstone.
 */
public class FluidVoiderBlock extends FluidTankBlock {
    public static final DirectionProperty FACING = BlockStateProperties.FACING;
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;
    /**
     * 0 idle, 1 voiding, 2 just after voiding, 3 voiding a potion.
     */
    public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 3);

    public FluidVoiderBlock() {
        super(BlockBehaviour.Properties.of(), false);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Keeps the properties Create's tank declares; the three added here come on top of them.
        super.createBlockStateDefinition(builder);
        builder.add(FACING, POWERED, BLOCKSTATE);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The clicked face points from the block placed against toward the new one, so clicking
        // the top of a tank gives FACING UP. POWERED starts true if a signal is already present.
        return defaultBlockState().setValue(FACING, context.getClickedFace()).setValue(POWERED, context.getLevel().hasNeighborSignal(context.getClickedPos()));
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        boolean powered = level.hasNeighborSignal(pos);
        // Writes only on a change, so repeated neighbour updates with the same signal cause no
        // block update. Flag 3 notifies neighbours and sends the change to clients.
        if (powered != state.getValue(POWERED))
            level.setBlock(pos, state.setValue(POWERED, powered), 3);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new FluidVoiderBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Returns null on the client, so there is no client ticker; the type check makes the cast
        // in the lambda hold.
        return level.isClientSide || type != CreateDeleteAndRepeatModBlockEntities.FLUID_VOIDER.get() ? null : (l, pos, s, blockEntity) -> ((FluidVoiderBlockEntity) blockEntity).tick();
    }
}
