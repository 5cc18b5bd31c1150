// Stand-in for NeoForge's FluidTank: one fluid up to a capacity.
package net.neoforged.neoforge.fluids.capability.templates;

import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class FluidTank implements IFluidHandler {
	private final int capacity;
	private FluidStack fluid = FluidStack.EMPTY;

	public FluidTank(int capacity) {
		this.capacity = capacity;
	}

	@Override
	public FluidStack getFluidInTank(int tank) {
		return fluid;
	}

	@Override
	public int fill(FluidStack resource, FluidAction action) {
		if (resource.isEmpty() || !(fluid.isEmpty() || FluidStack.isSameFluid(fluid, resource))) return 0;
		int filled = Math.min(capacity - fluid.getAmount(), resource.getAmount());
		// Nothing is notified of the change; NeoForge's tank calls onContentsChanged after an
		// executed fill or drain.
		if (action.execute() && filled > 0) fluid = resource.copyWithAmount(fluid.getAmount() + filled);
		return filled;
	}

	@Override
	public FluidStack drain(int maxDrain, FluidAction action) {
		int drained = Math.min(maxDrain, fluid.getAmount());
		if (drained <= 0) return FluidStack.EMPTY;
		FluidStack result = fluid.copyWithAmount(drained);
		if (action.execute()) fluid = fluid.getAmount() == drained ? FluidStack.EMPTY : fluid.copyWithAmount(fluid.getAmount() - drained);
		return result;
	}
}
