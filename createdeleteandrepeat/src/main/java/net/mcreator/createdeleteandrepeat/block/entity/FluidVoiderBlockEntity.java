/*
 * A single-block Create fluid tank. Once a second on the server, while its powered property is
 * true, it drains 1000 to 1999 units from the block behind its facing, emits smoke or toxic fumes,
 * plays a burn sound and switches its blockstate variant. That result sets targetHeat to 1 or 0,
 * and a replacement BoilerData copies the value into the boiler's heat and water supply. A task
 * queued 15 ticks later restores the idle or powered variant, and while the burning variant shows,
 * players above the block are set alight.
 */
package net.mcreator.createdeleteandrepeat.block.entity;

import com.simibubi.create.content.fluids.tank.BoilerData;
import com.simibubi.create.content.fluids.tank.FluidTankBlockEntity;

import java.util.List;

import net.mcreator.createdeleteandrepeat.CreateDeleteAndRepeatMod;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlockEntities;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModParticleTypes;
import net.mcreator.createdeleteandrepeat.sound.CreateDeleteAndRepeatModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class FluidVoiderBlockEntity extends FluidTankBlockEntity {

    /**
     * Holds 1 if the last once-a-second check drained fluid and 0 otherwise. The boiler override
     * and the sync step in tick both read it.
     */
    public int targetHeat = 0;
    /**
     * Holds the last heat value pushed into the boiler. It starts at -1, which targetHeat never
     * takes, so the first server tick always syncs.
     */
    private int currentHeat = -1;

    /**
     * Counts server ticks up to 20, so the drain check runs once every 20 ticks.
     */
    private int tickTimer = 0;

    public FluidVoiderBlockEntity(BlockPos pos, BlockState state) {
        super(CreateDeleteAndRepeatModBlockEntities.FLUID_VOIDER.get(), pos, state);

        this.boiler = new BoilerData() {
            @Override
            public void tick(FluidTankBlockEntity controller) {
                // Heat, the passive flag and the water supply are forced both before and after the
                // parent tick, which overwrites anything the parent computes in between. A
                // targetHeat of 1 gives a water supply of 1000 and 0 gives none.
                if (controller.getLevel() != null && !controller.getLevel().isClientSide) {
                    this.activeHeat = targetHeat;
                    this.passiveHeat = false;
                    this.waterSupply = targetHeat > 0 ? 1000.0F : 0.0F;
                }

                super.tick(controller);

                if (controller.getLevel() != null && !controller.getLevel().isClientSide) {
                    this.activeHeat = targetHeat;
                    this.passiveHeat = false;
                    this.waterSupply = targetHeat > 0 ? 1000.0F : 0.0F;
                }
            }

            @Override
            public boolean updateTemperature(FluidTankBlockEntity controller) {
                // Reports no temperature change and clears the pending flag, which leaves
                // targetHeat as the only input to the heat.
                this.needsHeatLevelUpdate = false;
                return false;
            }

            @Override
            public int getMaxHeatLevelForBoilerSize(int boilerSize) {
                // Returns a fixed cap of 18 whatever the boiler size.
                return 18;
            }
        };
    }

    public void triggerPowerBurst() {}

    @Override
    public void tick() {
        super.tick();

        // Draining, variant changes, heat sync and burning all run on the server only. The client
        // runs just the parent tick.
        if (level != null && !level.isClientSide) {
            BlockState blockstate = getBlockState();

            tickTimer++;
            if (tickTimer >= 20) {
                tickTimer = 0;

                boolean activelyVoiding = false;

                // Properties are looked up by name, so a block without a boolean "powered"
                // property never drains.
                Property<?> basePowerProp = blockstate.getBlock().getStateDefinition().getProperty("powered");
                if (basePowerProp instanceof BooleanProperty poweredProp && blockstate.getValue(poweredProp)) {
                    // Mth.nextDouble yields 1000 up to just under 2000, and truncation makes that
                    // 1000 to 1999. The same amount is used for both the simulated and the real
                    // drain.
                    int randomAmount = (int) Mth.nextDouble(level.getRandom(), 1000, 2000);

                    Direction dir = getDirectionFromBlockState(blockstate);
                    BlockPos targetPos = worldPosition;

                    // Drains the block opposite the facing: below for UP, above for DOWN.
                    if (dir == Direction.SOUTH) {
                        targetPos = worldPosition.north();
                    } else if (dir == Direction.NORTH) {
                        targetPos = worldPosition.south();
                    } else if (dir == Direction.EAST) {
                        targetPos = worldPosition.west();
                    } else if (dir == Direction.WEST) {
                        targetPos = worldPosition.east();
                    } else if (dir == Direction.UP) {
                        targetPos = worldPosition.below();
                    } else if (dir == Direction.DOWN) {
                        targetPos = worldPosition.above();
                    }

                    // The null side asks for the block's handler without naming a face. If nothing
                    // at targetPos exposes one, the cycle counts as idle.
                    IFluidHandler fluidHandler = level.getCapability(Capabilities.FluidHandler.BLOCK, targetPos, null);
                    if (fluidHandler != null) {
                        // Simulating first means particles, the variant switch and the reset task
                        // happen only when at least one unit would really come out.
                        FluidStack simulated = fluidHandler.drain(randomAmount, IFluidHandler.FluidAction.SIMULATE);
                        if (simulated.getAmount() > 0) {
                            activelyVoiding = true;

                            FluidStack fluid = fluidHandler.getFluidInTank(0).copy();
                            // Only tank 0 is checked, and only by fluid type. The 1-unit stack
                            // just supplies the potion fluid for the comparison.
                            boolean isPotion = FluidStack.isSameFluid(fluid, new FluidStack(BuiltInRegistries.FLUID.get(ResourceLocation.parse("create:potion")), 1));

                            // Set blockstate variant based on fluid
                            int voiderState = isPotion ? 3 : 1;

                            Property<?> customStateProp = blockstate.getBlock().getStateDefinition().getProperty("blockstate");
                            // The variant is written only if the integer "blockstate" property
                            // allows that value. Flag 3 notifies neighbours and sends the change
                            // to clients.
                            if (customStateProp instanceof IntegerProperty intProp && intProp.getPossibleValues().contains(voiderState)) {
                                level.setBlock(worldPosition, blockstate.setValue(intProp, voiderState), 3);
                                // Re-reading the state lets the neighbour update and the burn
                                // check later in this same tick see the new variant.
                                blockstate = level.getBlockState(worldPosition);
                            }

                            if (level instanceof ServerLevel serverLevel) {
                                double px = this.worldPosition.getX() + 0.5D;
                                double py = this.worldPosition.getY();
                                double pz = this.worldPosition.getZ() + 0.5D;

                                // Facing DOWN puts the plume 0.5 up and half a block north. UP
                                // puts it 0.9 up and one and a half blocks south. Horizontal
                                // facings use the centre, 0.9 up.
                                if (dir == Direction.DOWN || dir == Direction.UP) {
                                    if (dir == Direction.DOWN) {
                                        if (isPotion) {
                                            // Fifteen sends of 3 particles each give 45 fume or
                                            // smoke particles per cycle, plus 5 campfire smoke
                                            // particles. The fumes use a Y spread of -0.3 and
                                            // speed 1.0, where smoke uses 0.2 and 0.003.
                                            for (int i = 0; i < 15; i++) {
                                                serverLevel.sendParticles(CreateDeleteAndRepeatModParticleTypes.TOXIC_FUMES.get(), px, py + 0.5, pz - 0.5, 3, 0.2D, -0.3, 0.2D, 1.0D);
                                            }
                                        } else {
                                            for (int i = 0; i < 15; i++) {
                                                serverLevel.sendParticles(ParticleTypes.SMOKE, px, py + 0.5, pz - 0.5, 3, 0.2D, 0.2D, 0.2D, 0.003D);
                                            }
                                        }

                                        for (int i = 0; i < 5; i++) {
                                            serverLevel.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, px, py + 0.5, pz - 0.5, 1, 0.2D, 0.2D, 0.2D, 0.003D);
                                        }
                                    } else if (dir == Direction.UP) {
                                        if (isPotion) {
                                            for (int i = 0; i < 15; i++) {
                                                serverLevel.sendParticles(CreateDeleteAndRepeatModParticleTypes.TOXIC_FUMES.get(), px, py + 0.9, pz + 1.5, 3, 0.2D, -0.3, 0.2D, 1.0D);
                                            }
                                        } else {
                                            for (int i = 0; i < 15; i++) {
                                                serverLevel.sendParticles(ParticleTypes.SMOKE, px, py + 0.9, pz + 1.5, 3, 0.2D, 0.2D, 0.2D, 0.003D);
                                            }
                                        }

                                        for (int i = 0; i < 5; i++) {
                                            serverLevel.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, px, py + 0.9, pz + 1.5, 1, 0.2D, 0.2D, 0.2D, 0.003D);
                                        }
                                    }
                                } else {
                                    if (isPotion) {
                                        for (int i = 0; i < 15; i++) {
                                            serverLevel.sendParticles(CreateDeleteAndRepeatModParticleTypes.TOXIC_FUMES.get(), px, py + 0.9, pz, 3, 0.2D, -0.3, 0.2D, 1.0D);
                                        }
                                    } else {
                                        for (int i = 0; i < 15; i++) {
                                            serverLevel.sendParticles(ParticleTypes.SMOKE, px, py + 0.9, pz, 3, 0.2D, 0.2D, 0.2D, 0.003D);
                                        }
                                    }

                                    for (int i = 0; i < 5; i++) {
                                        serverLevel.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, px, py + 0.9, pz, 1, 0.2D, 0.2D, 0.2D, 0.003D);
                                    }
                                }
                            }

                            // Removes up to randomAmount from the source, and whatever comes out
                            // is discarded.
                            fluidHandler.drain(randomAmount, IFluidHandler.FluidAction.EXECUTE);

                            triggerPowerBurst();

                            // Reset the block variant after 15 ticks of server work
                            final BlockPos posCopy = worldPosition;
                            // Copied into locals so the delayed task uses the position and level
                            // as they were when it was queued.
                            final Level levelCopy = level;
                            // Reads the state when the task runs, so whether the block is still
                            // powered then decides between 2 and 0. If the state there lacks the
                            // property or the value, nothing is written.
                            CreateDeleteAndRepeatMod.queueServerWork(15, () -> {
                                BlockState currentBs = levelCopy.getBlockState(posCopy);
                                Property<?> currentPoweredProp = currentBs.getBlock().getStateDefinition().getProperty("powered");
                                boolean remainsPowered = currentPoweredProp instanceof BooleanProperty bp && currentBs.getValue(bp);

                                int endState = remainsPowered ? 2 : 0;

                                Property<?> endIntProp = currentBs.getBlock().getStateDefinition().getProperty("blockstate");
                                if (endIntProp instanceof IntegerProperty endInt && endInt.getPossibleValues().contains(endState)) {
                                    levelCopy.setBlock(posCopy, currentBs.setValue(endInt, endState), 3);
                                }
                            });
                        }
                    }
                }

                // --- UPDATING THE FLUID TANK HEAT ---
                int oldTarget = targetHeat;
                // Because this is re-evaluated only every 20 ticks, one successful drain keeps the
                // heat at 1 for a full second. A change marks the entity dirty and notifies the
                // neighbouring blocks.
                targetHeat = activelyVoiding ? 1 : 0;

                if (oldTarget != targetHeat) {
                    setChanged();
                    level.updateNeighborsAt(worldPosition, blockstate.getBlock());
                }

                if (activelyVoiding) {
                    level.playSound(null, worldPosition, CreateDeleteAndRepeatModSounds.VOIDER_BURN.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
                }
            }

            // Checked every tick, but acts only when targetHeat differs from the last value
            // pushed. It writes heat and water supply straight into the boiler and sends a block
            // update.
            if (currentHeat != targetHeat) {
                currentHeat = targetHeat;

                this.boiler.activeHeat = targetHeat;
                this.boiler.waterSupply = targetHeat > 0 ? 1000.0F : 0.0F;

                setChanged();
                level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), 3);
            }

            // Uses the state read at the top of the tick, or the one re-read after a variant
            // change. That way burning starts on the same tick the variant becomes 1 or 3.
            Property<?> currentStateProp = blockstate.getBlock().getStateDefinition().getProperty("blockstate");
            if (currentStateProp instanceof IntegerProperty intProp) {
                int currentBsVal = blockstate.getValue(intProp);
                if (currentBsVal == 1 || currentBsVal == 3) {
                    // The box is the single block space directly above the voider. Any player
                    // overlapping it is set on fire for 5 seconds, renewed every tick while the
                    // variant lasts.
                    AABB burnBox = new AABB(worldPosition.above());
                    List<Player> players = level.getEntitiesOfClass(Player.class, burnBox);
                    for (Player player : players) {
                        player.igniteForSeconds(5);
                    }
                }
            }
        }
    }

    /**
     * A "facing" direction property wins. Otherwise an Axis-valued "axis" property maps to that
     * axis's positive direction (X to EAST, Y to UP, Z to SOUTH), and anything else gives NORTH.
     */
    private Direction getDirectionFromBlockState(BlockState blockState) {
        Property<?> facingProp = blockState.getBlock().getStateDefinition().getProperty("facing");
        if (facingProp instanceof DirectionProperty dirProp) {
            return blockState.getValue(dirProp);
        }

        Property<?> axisProp = blockState.getBlock().getStateDefinition().getProperty("axis");
        if (axisProp instanceof EnumProperty<?> enumProp) {
            if (enumProp.getPossibleValues().toArray()[0] instanceof Direction.Axis) {
                return Direction.fromAxisAndDirection(blockState.getValue((EnumProperty<Direction.Axis>) enumProp), Direction.AxisDirection.POSITIVE);
            }
        }

        return Direction.NORTH;
    }

    /**
     * Returning itself, always claiming to be the controller and doing nothing in
     * updateConnectivity keep each voider a one-block tank that is its own controller.
     */
    @Override
    public FluidTankBlockEntity getControllerBE() {
        return this;
    }

    @Override
    public boolean isController() {
        return true;
    }

    @Override
    public void updateConnectivity() {}

    /**
     * Returning false adds no goggle tooltip lines.
     */
    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        return false;
    }
}
