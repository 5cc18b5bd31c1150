// Stand-in for Create's SmartBlockEntity: behaviours ticked with it and saved with it, and a lazy tick.
package com.simibubi.create.foundation.blockEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SmartBlockEntity extends BlockEntity {
	private final Map<BehaviourType<?>, BlockEntityBehaviour> behaviours = new LinkedHashMap<>();
	private int lazyTickRate = 10, lazyTickCounter = 10;

	public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
		List<BlockEntityBehaviour> added = new ArrayList<>();
		addBehaviours(added);
		added.forEach(behaviour -> behaviours.put(behaviour.getType(), behaviour));
	}

	public abstract void addBehaviours(List<BlockEntityBehaviour> behaviours);

	/**
	 * No first-tick initialize step runs, unlike Create, which initializes the behaviours once the
	 * level is set.
	 */
	public void tick() {
		if (--lazyTickCounter <= 0) {
			lazyTickCounter = lazyTickRate;
			lazyTick();
		}
		behaviours.values().forEach(BlockEntityBehaviour::tick);
	}

	public void lazyTick() {
	}

	public void setLazyTickRate(int slowTickRate) {
		lazyTickRate = slowTickRate;
		lazyTickCounter = slowTickRate;
	}

	@SuppressWarnings("unchecked")
	public <T extends BlockEntityBehaviour> T getBehaviour(BehaviourType<T> type) {
		return (T) behaviours.get(type);
	}

	// Client and server share the block entity here, so there is nothing to send.
	public void sendData() {
	}

	protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
		behaviours.values().forEach(behaviour -> behaviour.write(tag, registries, clientPacket));
	}

	protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
		behaviours.values().forEach(behaviour -> behaviour.read(tag, registries, clientPacket));
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		write(tag, registries, false);
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		read(tag, registries, false);
	}
}
