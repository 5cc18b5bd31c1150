// Stand-in for Minecraft's Camera: detached in third person.
package net.minecraft.client;

public class Camera {
	private boolean detached;

	public boolean isDetached() {
		return detached;
	}
}
