// Stand-in for Minecraft's VoxelShape: a union of boxes in block space.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
	private final List<AABB> boxes;

	VoxelShape(List<AABB> boxes) {
		this.boxes = boxes;
	}

	public List<AABB> toAabbs() {
		// Returns the boxes as built; Minecraft rebuilds its boxes from a voxel grid.
		return boxes;
	}

	public boolean isEmpty() {
		return boxes.isEmpty();
	}

	public AABB bounds() {
		if (isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
		AABB b = boxes.get(0);
		for (AABB a : boxes)
			b = new AABB(Math.min(b.minX(), a.minX()), Math.min(b.minY(), a.minY()), Math.min(b.minZ(), a.minZ()),
					Math.max(b.maxX(), a.maxX()), Math.max(b.maxY(), a.maxY()), Math.max(b.maxZ(), a.maxZ()));
		return b;
	}
}
