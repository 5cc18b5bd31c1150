// Stand-in for Catnip's BlockFace: a position and a face of it.
package net.createmod.catnip.math;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record BlockFace(BlockPos pos, Direction face) {
}
