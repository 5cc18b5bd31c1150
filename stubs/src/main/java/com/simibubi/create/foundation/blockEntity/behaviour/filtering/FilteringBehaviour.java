// Stand-in for Create's FilteringBehaviour: a filter item that lets the same item, or any item when empty, pass.
package com.simibubi.create.foundation.blockEntity.behaviour.filtering;

import java.util.function.Consumer;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class FilteringBehaviour extends BlockEntityBehaviour {
	public static final BehaviourType<FilteringBehaviour> TYPE = new BehaviourType<>();
	public final ValueBoxTransform slotPositioning;
	private ItemStack filter = ItemStack.EMPTY;
	private Consumer<ItemStack> callback = stack -> {
	};

	public FilteringBehaviour(SmartBlockEntity blockEntity, ValueBoxTransform slot) {
		super(blockEntity);
		slotPositioning = slot;
	}

	public FilteringBehaviour withCallback(Consumer<ItemStack> callback) {
		this.callback = callback;
		return this;
	}

	/**
	 * Does not mark the block entity changed or send data, as Create's does.
	 */
	public void setFilter(ItemStack stack) {
		filter = stack.copy();
		callback.accept(filter);
	}

	public ItemStack getFilter() {
		return filter.copy();
	}

	public boolean test(ItemStack stack) {
		// Matches by item only; Create also reads list and attribute filter items.
		return filter.isEmpty() || ItemStack.isSameItem(filter, stack);
	}

	@Override
	public BehaviourType<?> getType() {
		return TYPE;
	}

	@Override
	public void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
		tag.put("Filter", filter.saveOptional(registries));
	}

	@Override
	public void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
		filter = ItemStack.parseOptional(registries, tag.getCompound("Filter"));
	}
}
