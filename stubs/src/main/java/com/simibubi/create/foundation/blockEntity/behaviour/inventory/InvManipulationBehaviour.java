// Stand-in for Create's InvManipulationBehaviour: holds the inventory target and its filter.
package com.simibubi.create.foundation.blockEntity.behaviour.inventory;

import java.util.function.Predicate;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.createmod.catnip.math.BlockFace;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Only stores the target, filter and sidedness flag; Create's version also finds the targeted
 * inventory and moves items through it.
 */
public class InvManipulationBehaviour extends BlockEntityBehaviour {
	public static final BehaviourType<InvManipulationBehaviour> TYPE = new BehaviourType<>();
	public final InterfaceProvider target;
	public Predicate<BlockEntity> filter = blockEntity -> true;
	public boolean bypassSided;

	public InvManipulationBehaviour(SmartBlockEntity blockEntity, InterfaceProvider target) {
		super(blockEntity);
		this.target = target;
	}

	public InvManipulationBehaviour bypassSidedness() {
		bypassSided = true;
		return this;
	}

	public InvManipulationBehaviour withFilter(Predicate<BlockEntity> filter) {
		this.filter = filter;
		return this;
	}

	@Override
	public BehaviourType<?> getType() {
		return TYPE;
	}

	public interface InterfaceProvider {
		BlockFace getTarget(Level level, BlockPos pos, BlockState state);
	}
}
