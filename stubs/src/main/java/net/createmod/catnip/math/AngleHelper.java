// Stand-in for Catnip's AngleHelper.
package net.createmod.catnip.math;

import net.minecraft.core.Direction;

public class AngleHelper {
	// The yaw of a horizontal direction in degrees: south 0, west 90, north 180, east 270.
	public static float horizontalAngle(Direction direction) {
		return switch (direction) {
			case WEST -> 90;
			case NORTH -> 180;
			case EAST -> 270;
			default -> 0;
		};
	}
}
