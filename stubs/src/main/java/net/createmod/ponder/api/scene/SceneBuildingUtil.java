// Stand-in for Ponder's SceneBuildingUtil: positions, vectors and selections in a scene.
package net.createmod.ponder.api.scene;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;

public class SceneBuildingUtil {
	/**
	 * Returns this object, where Ponder returns separate selection, vector and grid helpers.
	 */
	public SceneBuildingUtil select() {
		return this;
	}

	public SceneBuildingUtil vector() {
		return this;
	}

	public SceneBuildingUtil grid() {
		return this;
	}

	public Selection fromTo(int x1, int y1, int z1, int x2, int y2, int z2) {
		return new Selection(new BlockPos(x1, y1, z1), new BlockPos(x2, y2, z2));
	}

	public BlockPos at(int x, int y, int z) {
		return new BlockPos(x, y, z);
	}

	public Vec3 centerOf(int x, int y, int z) {
		return new Vec3(x + 0.5, y + 0.5, z + 0.5);
	}

	public Vec3 topOf(int x, int y, int z) {
		return new Vec3(x + 0.5, y + 1, z + 0.5);
	}

	public Vec3 blockSurface(BlockPos pos, Direction face) {
		return centerOf(pos.getX(), pos.getY(), pos.getZ()).add(face.getStepX() * 0.5, face.getStepY() * 0.5, face.getStepZ() * 0.5);
	}
}
