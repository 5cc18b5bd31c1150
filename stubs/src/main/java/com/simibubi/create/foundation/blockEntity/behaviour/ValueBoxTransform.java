// Stand-in for Create's ValueBoxTransform: where a value slot sits on a block.
package com.simibubi.create.foundation.blockEntity.behaviour;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class ValueBoxTransform {
	// The stand-in draws no slot, so there is no pose to turn.
	public void rotate(LevelAccessor level, BlockPos pos, BlockState state, PoseStack ms) {
	}

	public abstract static class Sided extends ValueBoxTransform {
		protected abstract boolean isSideActive(BlockState state, Direction direction);

		protected abstract Vec3 getSouthLocation();
	}
}
