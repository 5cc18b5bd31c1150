/*
 * Defines the threshold voider block, with a facing set from the clicked face and a LEVEL from 0
 * to 5. Using it with an empty hand opens its block entity's menu on the server, and only the
 * server ticks that block entity. The default state has LEVEL at 0, and no method here changes it.
 */
package net.mcreator.createdeleteandrepeat.block;

import net.mcreator.createdeleteandrepeat.block.entity.ThresholdVoiderBlockEntity;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Faces away from the inventory it was placed against. LEVEL shows how full that inventory is.
 */
public class ThresholdVoiderBlock extends Block implements EntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.FACING;
    public static final IntegerProperty LEVEL = IntegerProperty.create("level", 0, 5);

    public ThresholdVoiderBlock() {
        super(BlockBehaviour.Properties.of());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Plain Block declares no properties, so these two are the whole state and no super call
        // is needed.
        builder.add(FACING, LEVEL);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // FACING points away from the clicked block; for example, placing on an inventory's east
        // side gives EAST.
        return defaultBlockState().setValue(FACING, context.getClickedFace());
    }

    /**
     * The menu opens only on the server, for a ServerPlayer, when the block entity at pos is a
     * ThresholdVoiderBlockEntity; otherwise nothing opens.
     */
    @Override
    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The position goes with the menu, so the client can find the block entity.
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer && level.getBlockEntity(pos) instanceof ThresholdVoiderBlockEntity blockEntity)
            serverPlayer.openMenu(blockEntity, pos);
        // Returned on both sides and even when no menu opened, so the click always counts as
        // handled.
        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ThresholdVoiderBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // As for the fluid voider: there is no client ticker, and the type check makes the cast
        // hold.
        return level.isClientSide || type != CreateDeleteAndRepeatModBlockEntities.THRESHOLD_VOIDER.get() ? null : (l, pos, s, blockEntity) -> ((ThresholdVoiderBlockEntity) blockEntity).tick();
    }
}
