// Stand-in for Catnip's VecHelper.
package net.createmod.catnip.math;

import net.minecraft.world.phys.Vec3;

public class VecHelper {
	// Sixteenths of a block to blocks.
	public static Vec3 voxelSpace(double x, double y, double z) {
		return new Vec3(x / 16, y / 16, z / 16);
	}
}
