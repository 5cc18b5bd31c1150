/*
 * Places a filter value box only on the side named by the block's FACING, at the centre of that
 * face. Horizontal facings also get a roll about Z.
 */
package net.mcreator.createdeleteandrepeat.block.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;

import dev.engine_room.flywheel.lib.transform.TransformStack;

import net.createmod.catnip.math.AngleHelper;
import net.createmod.catnip.math.VecHelper;
import net.mcreator.createdeleteandrepeat.block.ThresholdVoiderBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ThresholdVoiderFilterSlot extends ValueBoxTransform.Sided {

    @Override
    protected boolean isSideActive(BlockState state, Direction direction) {
        if (!state.hasProperty(ThresholdVoiderBlock.FACING)) return false;
        return direction == state.getValue(ThresholdVoiderBlock.FACING);
    }

    @Override
    public void rotate(LevelAccessor level, BlockPos pos, BlockState state, PoseStack ms) {
        super.rotate(level, pos, state, ms);
        // Vertical facings keep the rotation from Sided. Horizontal ones add 180 minus the
        // facing's horizontal angle, so an angle of 90 gives 90 degrees.
        Direction facing = state.getValue(ThresholdVoiderBlock.FACING);
        if (facing.getAxis() == Direction.Axis.Y) return;
        TransformStack.of(ms).rotateZDegrees(-AngleHelper.horizontalAngle(facing) + 180);
    }

    @Override
    protected Vec3 getSouthLocation() {
        return VecHelper.voxelSpace(8, 8, 15.5);
    }
}
