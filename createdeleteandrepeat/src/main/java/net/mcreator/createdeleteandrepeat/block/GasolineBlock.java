/*
 * Implements a gasoline puddle that covers faces of its space and burns in stages. An unlit puddle
 * ignores scheduled ticks. Once BURN_STATE is above 0 and a tick is scheduled, each tick sets
 * entities in the block's cube alight, lights the unlit gasoline around it two ticks later, then
 * advances a state or removes the puddle. On the client, ceiling puddles drip particles.
 */
package net.mcreator.createdeleteandrepeat.block;

import com.mojang.serialization.MapCodec;

import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.MultifaceSpreader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;

/**
 * A puddle of gasoline on any faces of its space. BURN_STATE 0 is unlit; a lit puddle counts up
 * on each of its ticks and burns out after the last.
 */
public class GasolineBlock extends MultifaceBlock {
    public static final IntegerProperty BURN_STATE = IntegerProperty.create("burn_state", 0, 3);
    /**
     * The codec ignores the decoded properties and builds a fresh block with the fixed ones.
     */
    public static final MapCodec<GasolineBlock> CODEC = simpleCodec(properties -> new GasolineBlock());

    private final MultifaceSpreader spreader = new MultifaceSpreader(this);

    public GasolineBlock() {
        // Replaceable, so placing a block can overwrite the puddle; no collision, so entities walk
        // into the cell that the ignite check scans.
        super(BlockBehaviour.Properties.of().replaceable().noCollission());
    }

    @Override
    protected MapCodec<? extends MultifaceBlock> codec() {
        return CODEC;
    }

    @Override
    public MultifaceSpreader getSpreader() {
        return spreader;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(BURN_STATE);
    }

    /**
     * A burning puddle sets what stands in it on fire and lights the unlit gasoline touching it,
     * then burns on, five ticks a state.
     */
    @Override
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int burnState = state.getValue(BURN_STATE);
        if (burnState == 0)
            return;
        // new AABB(pos) is the block's unit cube, so only entities overlapping this cell catch
        // fire.
        for (Entity entity : level.getEntitiesOfClass(Entity.class, new AABB(pos)))
            entity.igniteForSeconds(8);
        // Covers all 26 neighbours plus this cell; this cell is skipped because its own state is
        // above 0.
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos near = pos.offset(x, y, z);
                    BlockState nearState = level.getBlockState(near);
                    if (nearState.is(this) && nearState.getValue(BURN_STATE) == 0) {
                        level.setBlock(near, nearState.setValue(BURN_STATE, 1), 3);
                        // A two-tick delay per step makes fire travel outward one cell at a time.
                        level.scheduleTick(near, this, 2);
                    }
                }
            }
        }
        // Timeline once lit at 1: a tick at 1, another 5 ticks later at 2, and another 5 ticks
        // later at 3, which removes the puddle. Each of these ticks spreads fire.
        if (burnState == 3) {
            level.removeBlock(pos, false);
        } else {
            level.setBlock(pos, state.setValue(BURN_STATE, burnState + 1), 3);
            level.scheduleTick(pos, this, 5);
        }
    }

    /**
     * Now and then gasoline drips from a puddle stuck to a ceiling.
     */
    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Only puddles with the up face set spawn drips, on one animate tick in five on average,
        // at a random x and z, 0.9 up the block.
        if (state.getValue(getFaceProperty(Direction.UP)) && random.nextInt(5) == 0)
            level.addParticle(CreateDeleteAndRepeatModParticleTypes.GASOLINE_DRIP.get(), pos.getX() + random.nextDouble(), pos.getY() + 0.9, pos.getZ() + random.nextDouble(), 0, 0, 0);
    }
}
