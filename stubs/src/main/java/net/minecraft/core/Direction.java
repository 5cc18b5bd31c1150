// Stand-in for Minecraft's Direction: the six directions, their axes and opposites.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int x, y, z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getStepX() {
		return x;
	}

	public int getStepY() {
		return y;
	}

	public int getStepZ() {
		return z;
	}

	public Direction getOpposite() {
		return values()[ordinal() ^ 1];
	}

	public Axis getAxis() {
		return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
	}

	public AxisDirection getAxisDirection() {
		return x + y + z > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE;
	}

	public int get3DDataValue() {
		return ordinal();
	}

	public static Direction from3DDataValue(int value) {
		return values()[Math.abs(value % 6)];
	}

	public static Direction fromAxisAndDirection(Axis axis, AxisDirection axisDirection) {
		for (Direction direction : values())
			if (direction.getAxis() == axis && direction.getAxisDirection() == axisDirection) return direction;
		throw new IllegalArgumentException(axis + " " + axisDirection);
	}

	// The horizontal direction for a yaw in degrees: 0 is south, 90 west, 180 north, 270 east.
	public static Direction fromYRot(double yRot) {
		return new Direction[]{SOUTH, WEST, NORTH, EAST}[Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4)];
	}

	/**
	 * A bare enum here; Minecraft's Axis also has helper methods.
	 */
	public enum Axis {X, Y, Z}

	public enum AxisDirection {POSITIVE, NEGATIVE}
}
