// Stand-in for Minecraft's BlockBehaviour: holds the block Properties and gives a block its codec.
package net.minecraft.world.level.block.state;

import java.util.function.Function;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
	protected static <B extends Block> MapCodec<B> simpleCodec(Function<BlockBehaviour.Properties, B> factory) {
		// This codec is empty and ignores the factory, unlike Minecraft's, which builds the block
		// from its properties.
		return new MapCodec<>() {
		};
	}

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
