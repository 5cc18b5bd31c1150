// Stand-in for Create's BoilerData: a tank's heat and water, and the engine efficiency they give.
package com.simibubi.create.content.fluids.tank;

public class BoilerData {
	public int activeHeat;
	public boolean passiveHeat, needsHeatLevelUpdate = true;
	public float waterSupply;

	public void tick(FluidTankBlockEntity controller) {
		if (needsHeatLevelUpdate && updateTemperature(controller)) controller.setChanged();
	}

	// Heat comes from heaters under the tank; the stand-in world has none.
	public boolean updateTemperature(FluidTankBlockEntity controller) {
		needsHeatLevelUpdate = false;
		boolean changed = activeHeat != 0 || passiveHeat;
		activeHeat = 0;
		passiveHeat = false;
		return changed;
	}

	public int getMaxHeatLevelForBoilerSize(int boilerSize) {
		return boilerSize * 4;
	}

	public boolean isActive() {
		return activeHeat > 0 || passiveHeat;
	}

	// The share of full power: the heat, capped by the boiler size, while there is water to boil.
	public float getEngineEfficiency(int boilerSize) {
		if (!isActive() || waterSupply <= 0) return 0;
		int maxHeat = getMaxHeatLevelForBoilerSize(boilerSize);
		return Math.min(activeHeat, maxHeat) / (float) maxHeat;
	}
}
