// Stand-in for Create's TankManipulationBehaviour: holds the tank target.
package com.simibubi.create.foundation.blockEntity.behaviour.inventory;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

/**
 * Only stores the target and flag; Create's version also finds the targeted fluid handler.
 */
public class TankManipulationBehaviour extends BlockEntityBehaviour {
	public static final BehaviourType<TankManipulationBehaviour> TYPE = new BehaviourType<>();
	public final InvManipulationBehaviour.InterfaceProvider target;
	public boolean bypassSided;

	public TankManipulationBehaviour(SmartBlockEntity blockEntity, InvManipulationBehaviour.InterfaceProvider target) {
		super(blockEntity);
		this.target = target;
	}

	public TankManipulationBehaviour bypassSidedness() {
		bypassSided = true;
		return this;
	}

	@Override
	public BehaviourType<?> getType() {
		return TYPE;
	}
}
