// Stand-in for Minecraft's ListTag: a list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	@Override
	public byte getId() {
		return 9;
	}

	public double getDouble(int index) {
		return index < size() && get(index) instanceof DoubleTag tag ? tag.getAsDouble() : 0.0;
	}
}
