// Stand-in for Create's ICogWheel.
package com.simibubi.create.content.kinetics.simpleRelays;

import net.minecraft.world.level.block.state.BlockState;

public interface ICogWheel {
	static boolean isLargeCog(BlockState state) {
		return state.getBlock() instanceof ICogWheel cog && cog.isLargeCog();
	}

	default boolean isLargeCog() {
		return false;
	}
}
