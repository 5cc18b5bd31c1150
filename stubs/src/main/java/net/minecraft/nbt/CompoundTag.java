// Stand-in for Minecraft's CompoundTag: named values; a missing or differently typed key reads as the type's default.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	@Override
	public byte getId() {
		return 10;
	}

	public Set<String> getAllKeys() {
		return values.keySet();
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public void put(String key, Tag tag) {
		values.put(key, tag);
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public String getString(String key) {
		return values.get(key) instanceof String value ? value : "";
	}

	/**
	 * Only a stored int reads back here; Minecraft converts any numeric tag, such as a double.
	 */
	public int getInt(String key) {
		return values.get(key) instanceof Integer value ? value : 0;
	}

	/**
	 * A Boolean is stored here rather than the byte Minecraft writes.
	 */
	public boolean getBoolean(String key) {
		return values.get(key) instanceof Boolean value && value;
	}

	public double getDouble(String key) {
		return values.get(key) instanceof Double value ? value : 0.0;
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag value ? value : new CompoundTag();
	}

	public ListTag getList(String key, int elementType) {
		return values.get(key) instanceof ListTag list && (list.isEmpty() || list.get(0).getId() == elementType) ? list : new ListTag();
	}
}
