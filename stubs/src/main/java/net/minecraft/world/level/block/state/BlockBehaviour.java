// Stand-in for Minecraft's BlockBehaviour: holds the block Properties.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	public static class Properties {
		public boolean replaceable, isAir, hasCollision = true;

		public static Properties of() {
			return new Properties();
		}

		public Properties replaceable() {
			replaceable = true;
			return this;
		}

		public Properties noCollission() {
			hasCollision = false;
			return this;
		}

		public Properties air() {
			isAir = true;
			return this;
		}
	}
}
