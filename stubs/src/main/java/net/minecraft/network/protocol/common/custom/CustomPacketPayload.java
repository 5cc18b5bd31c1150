// Stand-in for Minecraft's CustomPacketPayload: a mod packet with its type and codec.
package net.minecraft.network.protocol.common.custom;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

public interface CustomPacketPayload {
	Type<? extends CustomPacketPayload> type();

	static <B, T extends CustomPacketPayload> StreamCodec<B, T> codec(BiConsumer<T, B> encoder, Function<B, T> decoder) {
		return new StreamCodec<>() {
			@Override
			public T decode(B buffer) {
				return decoder.apply(buffer);
			}

			@Override
			public void encode(B buffer, T value) {
				encoder.accept(value, buffer);
			}
		};
	}

	record Type<T extends CustomPacketPayload>(ResourceLocation id) {
	}
}
