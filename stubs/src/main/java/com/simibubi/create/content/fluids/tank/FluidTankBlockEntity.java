// Stand-in for Create's FluidTankBlockEntity: a single-block tank, its own controller, holding fluid and a boiler.
package com.simibubi.create.content.fluids.tank;

import java.util.List;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

public class FluidTankBlockEntity extends SmartBlockEntity {
	public BoilerData boiler = new BoilerData();
	public final FluidTank tankInventory = new FluidTank(8000);

	public FluidTankBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	@Override
	public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
	}

	@Override
	public void tick() {
		super.tick();
		if (isController()) boiler.tick(this);
	}

	public FluidTankBlockEntity getControllerBE() {
		return this;
	}

	/**
	 * Always its own controller, and updateConnectivity does nothing, so tanks never merge into
	 * multiblocks as Create's do.
	 */
	public boolean isController() {
		return true;
	}

	public void updateConnectivity() {
	}

	public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
		return false;
	}
}
