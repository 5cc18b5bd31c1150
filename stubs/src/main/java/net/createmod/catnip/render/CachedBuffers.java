// Stand-in for Catnip's CachedBuffers.
package net.createmod.catnip.render;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import net.minecraft.world.level.block.state.BlockState;

public class CachedBuffers {
	/**
	 * New uncached buffer; state ignored.
	 */
	public static SuperByteBuffer partial(PartialModel model, BlockState state) {
		return new SuperByteBuffer(model);
	}
}
