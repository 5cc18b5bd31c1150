// Stand-in for Minecraft's NbtUtils: a block state as its block id and property names.
package net.minecraft.nbt;

import java.util.Map;
import java.util.Optional;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class NbtUtils {
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static CompoundTag writeBlockState(BlockState state) {
		CompoundTag tag = new CompoundTag();
		tag.putString("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
		CompoundTag properties = new CompoundTag();
		for (Map.Entry<Property<?>, Comparable<?>> entry : state.getValues().entrySet())
			properties.putString(entry.getKey().getName(), ((Property) entry.getKey()).getName(entry.getValue()));
		if (!state.getValues().isEmpty()) tag.put("Properties", properties);
		return tag;
	}

	/**
	 * Takes a Registry here, where Minecraft takes a HolderGetter of blocks; a property value that
	 * does not parse is skipped silently here, while Minecraft logs a warning.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static BlockState readBlockState(Registry<Block> blocks, CompoundTag tag) {
		Block block = blocks.get(ResourceLocation.parse(tag.getString("Name")));
		if (block == null) return Blocks.AIR.defaultBlockState();
		BlockState state = block.defaultBlockState();
		CompoundTag properties = tag.getCompound("Properties");
		for (String name : properties.getAllKeys()) {
			Property property = block.getStateDefinition().getProperty(name);
			Optional value = property == null ? Optional.empty() : property.getValue(properties.getString(name));
			if (value.isPresent()) state = state.setValue(property, (Comparable) value.get());
		}
		return state;
	}
}
