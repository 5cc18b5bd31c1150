/*
 * Defines a Create cogwheel that can be built small or large, uses the mod's own block entity
 * type, and gives a collision and outline shape for each rotation axis. Each shape joins a toothed
 * disc and a shaft that runs the full length of the axis, and the large disc reaches one pixel
 * past each side of the block.
 */
package net.mcreator.createdeleteandrepeat.block;

import com.simibubi.create.content.kinetics.simpleRelays.BracketedKineticBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.CogWheelBlock;

import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction.Axis;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CopperCogwheelBlock extends CogWheelBlock {
    /**
     * Set once from the constructor argument and read by getShape to choose the small or the large
     * set of boxes. It matches the size flag passed to the parent constructor.
     */
    boolean isLarge;

    public CopperCogwheelBlock(boolean large, BlockBehaviour.Properties properties) {
        super(large, properties);
        isLarge = large;
    }

    public static CopperCogwheelBlock small(BlockBehaviour.Properties properties) {
        return new CopperCogwheelBlock(false, properties);
    }

    public static CopperCogwheelBlock large(BlockBehaviour.Properties properties) {
        return new CopperCogwheelBlock(true, properties);
    }

    /**
     * Uses the mod's own registered block entity type for copper cogwheels.
     */
    @Override
    public BlockEntityType<? extends BracketedKineticBlockEntity> getBlockEntityType() {
        return CreateDeleteAndRepeatModBlockEntities.COPPER_COGWHEEL.get();
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Falls back to Y when the state has no AXIS property, so the upright shapes at the end of
        // each branch also act as the default.
        Axis axis = state.hasProperty(BlockStateProperties.AXIS) ? state.getValue(BlockStateProperties.AXIS) : Axis.Y;
        if (!isLarge) {
            if (axis == Axis.X) {
                // Coordinates are in sixteenths of a block. For the X axis the disc spans x 3 to
                // 12, and the shaft runs the full 0 to 16 with a 6-pixel square section from 5 to
                // 11.
                return Shapes.or(
                        Block.box(3.0D, 2.0D, 2.0D, 12.0D, 14.0D, 14.0D),
                        Block.box(0.0D, 5.0D, 5.0D, 16.0D, 11.0D, 11.0D));
            }
            if (axis == Axis.Z) {
                return Shapes.or(
                        Block.box(2.0D, 2.0D, 4.0D, 14.0D, 14.0D, 13.0D),
                        Block.box(5.0D, 5.0D, 0.0D, 11.0D, 11.0D, 16.0D));
            }
            return Shapes.or(
                    Block.box(2.0D, 3.0D, 2.0D, 14.0D, 12.0D, 14.0D),
                    Block.box(5.0D, 0.0D, 5.0D, 11.0D, 16.0D, 11.0D));
        }

        // The large disc runs from -1 to 17 on its two flat axes, one pixel past the block on each
        // side. Its shaft is the same as the small version's.
        if (axis == Axis.X) {
            return Shapes.or(
                    Block.box(3.0D, -1D, -1D, 12.0D, 17D, 17D),
                    Block.box(0.0D, 5.0D, 5.0D, 16.0D, 11.0D, 11.0D));
        }
        if (axis == Axis.Z) {
            return Shapes.or(
                    Block.box(-1D, -1D, 4.0D, 17D, 17D, 13D),
                    Block.box(5.0D, 5.0D, 0.0D, 11.0D, 11.0D, 16.0D));
        }
        return Shapes.or(
                Block.box(-1D, 3.0D, -1D, 17D, 12D, 17D),
                Block.box(5.0D, 0.0D, 5.0D, 11.0D, 16.0D, 11.0D));
    }

}
