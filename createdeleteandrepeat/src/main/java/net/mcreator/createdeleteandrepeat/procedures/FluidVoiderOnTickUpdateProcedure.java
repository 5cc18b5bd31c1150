/*
 * Each call, while the passed state's "powered" flag is true, picks a random volume and asks the
 * fluid handler on the block opposite the voider's facing side how much it would give up. If that
 * simulated amount is positive, the handler is drained for real and the voider's integer
 * "blockstate" property is stepped to 1, then to 2 after fifteen ticks, then to 0 if the block is
 * no longer powered. execute picks one of six branches from getDirectionFromBlockState; the
 * branches differ only in the neighbour offset. drainTankSimulate gates each branch before the
 * real drain. The delayed steps run through CreateDeleteAndRepeatMod.queueServerWork and re-read
 * the world when they fire.
 */
package net.mcreator.createdeleteandrepeat.procedures;

import net.mcreator.createdeleteandrepeat.CreateDeleteAndRepeatMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

/**
 * Holds no fields: every value lives in locals or in the queued lambdas, so separate voider blocks
 * share nothing between calls.
 */
public class FluidVoiderOnTickUpdateProcedure {
	/**
	 * x, y, z are the voider's own position. The blockstate parameter is read only for the powered
	 * and direction checks, while every write goes through the world's current state at that
	 * position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double amount_drained = 0;
		// The pattern match also covers blocks with no "powered" boolean property, and for those
		// the call does nothing.
		if (blockstate.getBlock().getStateDefinition().getProperty("powered") instanceof BooleanProperty _getbp21 && blockstate.getValue(_getbp21)) {
			// Voids a random amount from the tank behind the facing side; "blockstate" 1 = draining, 2 = after-drain, 0 = idle
			amount_drained = Mth.nextDouble(RandomSource.create(), 1000, 2000);
			// The random value comes from a fresh RandomSource and lies from 1000 up to just below
			// 2000; each (int) cast truncates it, so 1637.9 becomes 1637. Because of short-circuit
			// evaluation, the simulation runs only for the branch whose direction matches, so at
			// most one neighbour is drained per call. For a SOUTH-facing voider the tank is at
			// z-1, the side opposite its facing.
			if (getDirectionFromBlockState(blockstate) == (Direction.SOUTH) && drainTankSimulate(world, BlockPos.containing(x, y, z - 1), (int) amount_drained, null) > 0) {
				{
					// The current world state is re-read and written here, rather than a copy of
					// the parameter. The contains check skips the write if 1 is not a legal value.
					// Flag 3 both notifies neighbours and sends the change to clients.
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = world.getBlockState(_bp);
					Property _property = _bs.getBlock().getStateDefinition().getProperty("blockstate");
					if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains((int) 1))
						world.setBlock(_bp, _bs.setValue(_ip, (int) 1), 3);
				}
				if (world instanceof ILevelExtension _ext) {
					// This real drain uses a null side, matching the simulation. It requests the
					// full random amount, so a tank whose simulation returned 800 of a requested
					// 1500 gives up its 800 here.
					IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z - 1), null);
					if (_fluidHandler != null) {
						_fluidHandler.drain((int) amount_drained, IFluidHandler.FluidAction.EXECUTE);
					}
				}
				// The delay is 3 * 5 = 15 server ticks. The lambda captures only world and the
				// coordinates, so it acts on whatever block stands there when it fires.
				CreateDeleteAndRepeatMod.queueServerWork(3 * 5, () -> {
					{
						// The step to 2 happens whether or not the block is still powered,
						// provided the block at that position still has a "blockstate" integer
						// that allows 2.
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockState _bs = world.getBlockState(_bp);
						Property _property = _bs.getBlock().getStateDefinition().getProperty("blockstate");
						if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains((int) 2))
							world.setBlock(_bp, _bs.setValue(_ip, (int) 2), 3);
					}
					// The state returns to 0 only when the "powered" flag is false or missing. If
					// the block is still powered it stays at 2 until a later execute call finds
					// fluid and sets 1 again.
					if (!(world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition().getProperty("powered") instanceof BooleanProperty _getbp36
							&& world.getBlockState(BlockPos.containing(x, y, z)).getValue(_getbp36))) {
						{
							BlockPos _bp = BlockPos.containing(x, y, z);
							BlockState _bs = world.getBlockState(_bp);
							Property _property = _bs.getBlock().getStateDefinition().getProperty("blockstate");
							if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains((int) 0))
								world.setBlock(_bp, _bs.setValue(_ip, (int) 0), 3);
						}
					}
				});
			} else if (getDirectionFromBlockState(blockstate) == (Direction.NORTH) && drainTankSimulate(world, BlockPos.containing(x, y, z + 1), (int) amount_drained, null) > 0) {
				{
					// In the NORTH-facing branch the drained tank sits at z+1; the state steps and
					// delayed work are the same as in the SOUTH branch.
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = world.getBlockState(_bp);
					Property _property = _bs.getBlock().getStateDefinition().getProperty("blockstate");
					if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains((int) 1))
						world.setBlock(_bp, _bs.setValue(_ip, (int) 1), 3);
				}
				if (world instanceof ILevelExtension _ext) {
					// This must match the position passed to drainTankSimulate in the branch
					// condition, or the gate checks one block and drains another.
					IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z + 1), null);
					if (_fluidHandler != null) {
						_fluidHandler.drain((int) amount_drained, IFluidHandler.FluidAction.EXECUTE);
					}
				}
				CreateDeleteAndRepeatMod.queueServerWork(3 * 5, () -> {
					{
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockState _bs = world.getBlockState(_bp);
						Property _property = _bs.getBlock().getStateDefinition().getProperty("blockstate");
						if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains((int) 2))
							world.setBlock(_bp, _bs.setValue(_ip, (int) 2), 3);
					}
					// The power check is made against the world state as it is when the lambda
					// fires, not against the parameter captured at the start.
					if (!(world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition().getProperty("powered") instanceof BooleanProperty _getbp84
							&& world.getBlockState(BlockPos.containing(x, y, z)).getValue(_getbp84))) {
						{
							BlockPos _bp = BlockPos.containing(x, y, z);
							BlockState _bs = world.getBlockState(_bp);
							Property _property = _bs.getBlock().getStateDefinition().getProperty("blockstate");
							if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains((int) 0))
								world.setBlock(_bp, _bs.setValue(_ip, (int) 0), 3);
						}
					}
				});
			} else if (getDirectionFromBlockState(blockstate) == (Direction.EAST) && drainTankSimulate(world, BlockPos.containing(x - 1, y, z), (int) amount_drained, null) > 0) {
				{
					// In the EAST-facing branch the drained tank sits at x-1, again the side
					// opposite the facing.
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = world.getBlockState(_bp);
					Property _property = _bs.getBlock().getStateDefinition().getProperty("blockstate");
					if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains((int) 1))
						world.setBlock(_bp, _bs.setValue(_ip, (int) 1), 3);
				}
				if (world instanceof ILevelExtension _ext) {
					// The drain offset x-1 repeats the one used in the simulation above.
					IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x - 1, y, z), null);
					if (_fluidHandler != null) {
						_fluidHandler.drain((int) amount_drained, IFluidHandler.FluidAction.EXECUTE);
					}
				}
				CreateDeleteAndRepeatMod.queueServerWork(3 * 5, () -> {
					{
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockState _bs = world.getBlockState(_bp);
						Property _property = _bs.getBlock().getStateDefinition().getProperty("blockstate");
						if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains((int) 2))
							world.setBlock(_bp, _bs.setValue(_ip, (int) 2), 3);
					}
					// The same power re-check as in the other branches; a voider still powered
					// stays at 2.
					if (!(world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition().getProperty("powered") instanceof BooleanProperty _getbp132
							&& world.getBlockState(BlockPos.containing(x, y, z)).getValue(_getbp132))) {
						{
							BlockPos _bp = BlockPos.containing(x, y, z);
							BlockState _bs = world.getBlockState(_bp);
							Property _property = _bs.getBlock().getStateDefinition().getProperty("blockstate");
							if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains((int) 0))
								world.setBlock(_bp, _bs.setValue(_ip, (int) 0), 3);
						}
					}
				});
			} else if (getDirectionFromBlockState(blockstate) == (Direction.WEST) && drainTankSimulate(world, BlockPos.containing(x + 1, y, z), (int) amount_drained, null) > 0) {
				{
					// In the WEST-facing branch the drained tank sits at x+1.
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = world.getBlockState(_bp);
					Property _property = _bs.getBlock().getStateDefinition().getProperty("blockstate");
					if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains((int) 1))
						world.setBlock(_bp, _bs.setValue(_ip, (int) 1), 3);
				}
				if (world instanceof ILevelExtension _ext) {
					// The drain offset x+1 repeats the one used in the simulation above.
					IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x + 1, y, z), null);
					if (_fluidHandler != null) {
						_fluidHandler.drain((int) amount_drained, IFluidHandler.FluidAction.EXECUTE);
					}
				}
				CreateDeleteAndRepeatMod.queueServerWork(3 * 5, () -> {
					{
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockState _bs = world.getBlockState(_bp);
						Property _property = _bs.getBlock().getStateDefinition().getProperty("blockstate");
						if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains((int) 2))
							world.setBlock(_bp, _bs.setValue(_ip, (int) 2), 3);
					}
					if (!(world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition().getProperty("powered") instanceof BooleanProperty _getbp180
							&& world.getBlockState(BlockPos.containing(x, y, z)).getValue(_getbp180))) {
						{
							BlockPos _bp = BlockPos.containing(x, y, z);
							BlockState _bs = world.getBlockState(_bp);
							Property _property = _bs.getBlock().getStateDefinition().getProperty("blockstate");
							if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains((int) 0))
								world.setBlock(_bp, _bs.setValue(_ip, (int) 0), 3);
						}
					}
				});
			} else if (getDirectionFromBlockState(blockstate) == (Direction.UP) && drainTankSimulate(world, BlockPos.containing(x, y - 1, z), (int) amount_drained, null) > 0) {
				{
					// In the UP-facing branch the drained tank sits below the voider, at y-1.
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = world.getBlockState(_bp);
					Property _property = _bs.getBlock().getStateDefinition().getProperty("blockstate");
					if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains((int) 1))
						world.setBlock(_bp, _bs.setValue(_ip, (int) 1), 3);
				}
				if (world instanceof ILevelExtension _ext) {
					// The drain offset y-1 repeats the one used in the simulation above.
					IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y - 1, z), null);
					if (_fluidHandler != null) {
						_fluidHandler.drain((int) amount_drained, IFluidHandler.FluidAction.EXECUTE);
					}
				}
				CreateDeleteAndRepeatMod.queueServerWork(3 * 5, () -> {
					{
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockState _bs = world.getBlockState(_bp);
						Property _property = _bs.getBlock().getStateDefinition().getProperty("blockstate");
						if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains((int) 2))
							world.setBlock(_bp, _bs.setValue(_ip, (int) 2), 3);
					}
					if (!(world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition().getProperty("powered") instanceof BooleanProperty _getbp228
							&& world.getBlockState(BlockPos.containing(x, y, z)).getValue(_getbp228))) {
						{
							BlockPos _bp = BlockPos.containing(x, y, z);
							BlockState _bs = world.getBlockState(_bp);
							Property _property = _bs.getBlock().getStateDefinition().getProperty("blockstate");
							if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains((int) 0))
								world.setBlock(_bp, _bs.setValue(_ip, (int) 0), 3);
						}
					}
				});
			} else if (getDirectionFromBlockState(blockstate) == (Direction.DOWN) && drainTankSimulate(world, BlockPos.containing(x, y + 1, z), (int) amount_drained, null) > 0) {
				{
					// In the DOWN-facing branch the drained tank sits above the voider, at y+1. A
					// direction matching no branch leaves everything unchanged.
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = world.getBlockState(_bp);
					Property _property = _bs.getBlock().getStateDefinition().getProperty("blockstate");
					if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains((int) 1))
						world.setBlock(_bp, _bs.setValue(_ip, (int) 1), 3);
				}
				if (world instanceof ILevelExtension _ext) {
					// The drain offset y+1 repeats the one used in the simulation above.
					IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y + 1, z), null);
					if (_fluidHandler != null) {
						_fluidHandler.drain((int) amount_drained, IFluidHandler.FluidAction.EXECUTE);
					}
				}
				CreateDeleteAndRepeatMod.queueServerWork(3 * 5, () -> {
					{
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockState _bs = world.getBlockState(_bp);
						Property _property = _bs.getBlock().getStateDefinition().getProperty("blockstate");
						if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains((int) 2))
							world.setBlock(_bp, _bs.setValue(_ip, (int) 2), 3);
					}
					// The return to 0 is again skipped while the block is still powered.
					if (!(world.getBlockState(BlockPos.containing(x, y, z)).getBlock().getStateDefinition().getProperty("powered") instanceof BooleanProperty _getbp276
							&& world.getBlockState(BlockPos.containing(x, y, z)).getValue(_getbp276))) {
						{
							BlockPos _bp = BlockPos.containing(x, y, z);
							BlockState _bs = world.getBlockState(_bp);
							Property _property = _bs.getBlock().getStateDefinition().getProperty("blockstate");
							if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains((int) 0))
								world.setBlock(_bp, _bs.setValue(_ip, (int) 0), 3);
						}
					}
				});
			}
		}
	}

	/**
	 * A "facing" direction property wins first; an "axis" property is the fallback; NORTH is the
	 * last resort.
	 */
	private static Direction getDirectionFromBlockState(BlockState blockState) {
		Property<?> prop = blockState.getBlock().getStateDefinition().getProperty("facing");
		if (prop instanceof DirectionProperty dp)
			return blockState.getValue(dp);

		prop = blockState.getBlock().getStateDefinition().getProperty("axis");
		// Checking the first possible value tells an axis enum apart from other enums named
		// "axis". The positive direction maps X to EAST, Y to UP and Z to SOUTH, so a Z-axis block
		// drains from z-1.
		if (prop instanceof EnumProperty ep && ep.getPossibleValues().toArray()[0] instanceof Direction.Axis) {
			return Direction.fromAxisAndDirection((Direction.Axis) blockState.getValue(ep), Direction.AxisDirection.POSITIVE);
		}
		// With neither property present the result is NORTH, so execute drains from z+1.
		return Direction.NORTH;
	}

	/**
	 * Returns how much the handler at pos would give up, without changing it. execute passes a
	 * null direction.
	 */
	private static int drainTankSimulate(LevelAccessor world, BlockPos pos, int amount, Direction direction) {
		if (world instanceof ILevelExtension _ext) {
			IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, pos, direction);
			if (_fluidHandler != null) {
				// SIMULATE leaves the tank unchanged. The returned stack can hold less than
				// requested, for example 800 when 1500 was asked from a tank holding 800.
				FluidStack content = _fluidHandler.drain(amount, IFluidHandler.FluidAction.SIMULATE);
				int amountExtracted = content.getAmount();
				return amountExtracted;
			}
		}
		// The result is also 0 when the world is not an ILevelExtension or no handler is found,
		// and execute then skips that branch.
		return 0;
	}
}
