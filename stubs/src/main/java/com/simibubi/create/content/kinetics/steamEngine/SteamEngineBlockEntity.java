// Stand-in for Create's SteamEngineBlockEntity: runs while mounted on an active boiler, at a speed from its efficiency.
package com.simibubi.create.content.kinetics.steamEngine;

import java.util.List;

import com.simibubi.create.content.fluids.tank.FluidTankBlockEntity;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SteamEngineBlockEntity extends SmartBlockEntity {
	private float generatedSpeed;

	public SteamEngineBlockEntity(BlockPos pos, BlockState state) {
		super(SteamEngineBlock.TYPE, pos, state);
	}

	@Override
	public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
	}

	private FluidTankBlockEntity getTank() {
		BlockPos mount = worldPosition.relative(SteamEngineBlock.getConnectedDirection(getBlockState()).getOpposite());
		return level != null && level.getBlockEntity(mount) instanceof FluidTankBlockEntity tank ? tank.getControllerBE() : null;
	}

	public boolean isValid() {
		FluidTankBlockEntity tank = getTank();
		return tank != null && tank.boiler.isActive();
	}

	@Override
	public void tick() {
		super.tick();
		FluidTankBlockEntity tank = getTank();
		// A boiler size of 1 is passed; Create passes the tank's total size.
		float efficiency = tank == null || !isValid() ? 0 : tank.boiler.getEngineEfficiency(1);
		generatedSpeed = efficiency * 64;
	}

	public float getGeneratedSpeed() {
		return generatedSpeed;
	}
}
