// Stand-in for Minecraft's AABB: an axis-aligned box.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * Corners stay as given; the game sorts each axis into min and max.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public AABB(BlockPos pos) {
		this(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1);
	}

	public boolean intersects(AABB o) {
		return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
	}

	public double distanceToSqr(Vec3 p) {
		double dx = Math.max(Math.max(minX - p.x, p.x - maxX), 0);
		double dy = Math.max(Math.max(minY - p.y, p.y - maxY), 0);
		double dz = Math.max(Math.max(minZ - p.z, p.z - maxZ), 0);
		return dx * dx + dy * dy + dz * dz;
	}
}
