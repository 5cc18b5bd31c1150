// Stand-in for Minecraft's FriendlyByteBuf: a byte buffer written and read in order.
package net.minecraft.network;

import java.nio.ByteBuffer;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	/**
	 * Fixed at 1024 bytes, so writing past that throws, unlike Minecraft's Netty-backed buffer,
	 * which grows.
	 */
	private final ByteBuffer bytes = ByteBuffer.allocate(1024);
	private int readerIndex;

	public FriendlyByteBuf writeInt(int value) {
		bytes.putInt(value);
		return this;
	}

	public int readInt() {
		int value = bytes.getInt(readerIndex);
		readerIndex += 4;
		return value;
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		bytes.put((byte) (value ? 1 : 0));
		return this;
	}

	public boolean readBoolean() {
		return bytes.get(readerIndex++) != 0;
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		return writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ());
	}

	public BlockPos readBlockPos() {
		return new BlockPos(readInt(), readInt(), readInt());
	}
}
