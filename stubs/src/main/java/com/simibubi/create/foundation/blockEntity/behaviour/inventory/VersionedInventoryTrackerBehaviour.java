// Stand-in for Create's VersionedInventoryTrackerBehaviour: a plain holder; the inventory is read afresh each time here.
package com.simibubi.create.foundation.blockEntity.behaviour.inventory;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.neoforged.neoforge.items.IItemHandler;

public class VersionedInventoryTrackerBehaviour extends BlockEntityBehaviour {
	public static final BehaviourType<VersionedInventoryTrackerBehaviour> TYPE = new BehaviourType<>();

	public VersionedInventoryTrackerBehaviour(SmartBlockEntity blockEntity) {
		super(blockEntity);
	}

	/**
	 * Empty here, so no inventory version is stored or compared.
	 */
	public void awaitNewVersion(IItemHandler handler) {
	}

	@Override
	public BehaviourType<?> getType() {
		return TYPE;
	}
}
