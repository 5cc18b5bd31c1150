/*
 * Watches the item inventory behind the block (the side opposite FACING) and counts
 * filter-matching items against the summed slot capacity. It then switches a powered flag with
 * hysteresis: on at or above one threshold, off at or below another, both scaled by 64 when
 * counting in stacks. While powered it extracts up to voidAmount matching items on every sixth
 * server tick, and each tick it writes a 0–5 fill level into the block state. Three filter slots
 * are kept identical through one shared callback. The two extra filters report the standard
 * filtering type only while one of them is marked as rendering, so lookups by that type reach the
 * marked filter.
 */
package net.mcreator.createdeleteandrepeat.block.entity;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.filtering.FilteringBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.inventory.InvManipulationBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.inventory.TankManipulationBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.inventory.VersionedInventoryTrackerBehaviour;

import java.util.List;

import net.createmod.catnip.math.BlockFace;
import net.createmod.catnip.math.VecHelper;
import net.mcreator.createdeleteandrepeat.block.ThresholdVoiderBlock;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlockEntities;
import net.mcreator.createdeleteandrepeat.menu.ThresholdVoiderMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

public class ThresholdVoiderBlockEntity extends SmartBlockEntity implements MenuProvider {
    /**
     * Thresholds are counted in items, or in stacks of 64 when inStacks is set, because
     * updateState multiplies them by 64.
     */
    public int onWhenAbove = 128;
    public int offWhenBelow = 64;
    public boolean inStacks;
    public boolean powered;
    public int currentLevel;
    public int currentMaxLevel;
    /**
     * The most items removed per voiding pass; write never stores it, so it starts at 16 again
     * after a reload.
     */
    public int voidAmount = 16;
    /**
     * Counts down the ticks until the next updateState call; it is not persisted.
     */
    private int voidCooldown = 0;

    // Filters
    public FilteringBehaviour filtering;
    public FilteringBehaviour filtering2;
    public FilteringBehaviour filtering3;

    // Monitors
    public InvManipulationBehaviour inventoryBehaviour;
    public TankManipulationBehaviour tankBehaviour;
    public VersionedInventoryTrackerBehaviour tracker;

    /**
     * Re-entrancy guard: onFilterChanged sets all three filters, and each of those setFilter calls
     * may run the callback again.
     */
    private boolean isSyncingFilter = false;

    public ThresholdVoiderBlockEntity(BlockPos pos, BlockState state) {
        super(CreateDeleteAndRepeatModBlockEntities.THRESHOLD_VOIDER.get(), pos, state);
        // lazyTick only calls super, so this rate adds no behaviour of this class.
        setLazyTickRate(10);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        // Filter 1 (Main)
        filtering = new FilteringBehaviour(this, new ThresholdVoiderFilterSlot(0))
                .withCallback(this::onFilterChanged);
        behaviours.add(filtering);

        // Filter 2 (Top/Side)
        filtering2 = new SyncingFilteringBehaviour(this, new ThresholdVoiderFilterSlot(1), TYPE_FILTER_2)
                .withCallback(this::onFilterChanged);
        behaviours.add(filtering2);

        // Filter 3 (Bottom/Side)
        filtering3 = new SyncingFilteringBehaviour(this, new ThresholdVoiderFilterSlot(2), TYPE_FILTER_3)
                .withCallback(this::onFilterChanged);
        behaviours.add(filtering3);

        // Inventory tracker
        tracker = new VersionedInventoryTrackerBehaviour(this);
        behaviours.add(tracker);

        // Monitors
        inventoryBehaviour = new InvManipulationBehaviour(
                this,
                (level, pos, state) -> new BlockFace(pos,
                        state.hasProperty(ThresholdVoiderBlock.FACING)
                                ? state.getValue(ThresholdVoiderBlock.FACING).getOpposite()
                                : Direction.NORTH)
        )
                .bypassSidedness()
                .withFilter(this::isValidInventory);
        behaviours.add(inventoryBehaviour);

        tankBehaviour = new TankManipulationBehaviour(
                this,
                (level, pos, state) -> new BlockFace(pos,
                        state.hasProperty(ThresholdVoiderBlock.FACING)
                                ? state.getValue(ThresholdVoiderBlock.FACING).getOpposite()
                                : Direction.NORTH)
        ).bypassSidedness();
        behaviours.add(tankBehaviour);
    }

    @Override
    public void tick() {
        super.tick();

        // All counting, switching and voiding run on the server only; clients get the results
        // through sendData.
        if (level == null || level.isClientSide() || isRemoved()) {
            return;
        }

        // The count is refreshed every tick, but switching and voiding wait for the cooldown.
        updateLevels();

        if (voidCooldown > 0) {
            voidCooldown--;
        } else {
            updateState();
            // Setting the cooldown to 5 after a run and then counting down 5 ticks makes
            // updateState run on ticks 0, 6, 12 and so on.
            voidCooldown = 5;
        }

        int targetTextureLevel = 0;
        if (currentMaxLevel > 0) {
            // For example, 100 items of 640 capacity gives 100/640*5 = 0.78, which rounds up to 1.
            // Any nonzero count shows at least level 1, and a full inventory shows 5.
            targetTextureLevel = (int) Math.ceil((double) currentLevel / currentMaxLevel * 5);
        }

        BlockState currentState = level.getBlockState(worldPosition);
        // The state is read again from the level and must still be this block with a LEVEL
        // property. Flag 3 makes setBlock notify neighbours and send the change to clients, so
        // this only happens when the level actually changes.
        if (currentState.is(getBlockState().getBlock()) &&
                currentState.hasProperty(ThresholdVoiderBlock.LEVEL) &&
                currentState.getValue(ThresholdVoiderBlock.LEVEL) != targetTextureLevel) {

            level.setBlock(worldPosition, currentState.setValue(ThresholdVoiderBlock.LEVEL, targetTextureLevel), 3);
        }
    }

    @Override
    public void lazyTick() {
        super.lazyTick();
    }

    // Distinct behaviour types for the extra filters
    private static final BehaviourType<SyncingFilteringBehaviour> TYPE_FILTER_2 = new BehaviourType<>();
    private static final BehaviourType<SyncingFilteringBehaviour> TYPE_FILTER_3 = new BehaviourType<>();

    // Toggles for rendering the extra filters
    private boolean renderExtra = false;
    private FilteringBehaviour activeExtraFilter = null;

    // Filter that reports a different behaviour type depending on the rendering toggle
    private static class SyncingFilteringBehaviour extends FilteringBehaviour {
        /**
         * The owning entity is kept so that getType can read the current render toggle on every
         * call.
         */
        private final ThresholdVoiderBlockEntity entity;
        private final BehaviourType<?> type;

        public SyncingFilteringBehaviour(ThresholdVoiderBlockEntity be, ValueBoxTransform slot, BehaviourType<?> type) {
            super(be, slot);
            this.type = type;
            this.entity = be;
        }

        @Override
        public BehaviourType<?> getType() {
            // Reports the standard filtering type only while an extra filter is being rendered,
            // otherwise its own unique type.
            if (entity.isRenderingExtraFilters()) {
                return FilteringBehaviour.TYPE;
            }
            return this.type;
        }
    }

    public boolean isRenderingExtraFilters() {
        return renderExtra;
    }

    /**
     * Passing null clears the toggle. A non-null filter becomes the answer to
     * getBehaviour(FilteringBehaviour.TYPE) and makes both extra filters report the standard type.
     */
    public void setRenderingFilter(FilteringBehaviour b) {
        this.activeExtraFilter = b;
        this.renderExtra = (b != null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends BlockEntityBehaviour> T getBehaviour(BehaviourType<T> type) {
        // Every other behaviour type goes to the normal lookup.
        if (type == FilteringBehaviour.TYPE) {
            // Return the extra filter only while it is being rendered
            if (renderExtra && activeExtraFilter != null) {
                return (T) activeExtraFilter;
            }
            // Otherwise return the main filter
            return (T) filtering;
        }
        return super.getBehaviour(type);
    }

    private void onFilterChanged(ItemStack newFilter) {
        // Each filter gets its own copy, so the three never share one ItemStack. The nested
        // callbacks return here, and the save and sync below happen once.
        if (isSyncingFilter) return;
        isSyncingFilter = true;
        filtering.setFilter(newFilter.copy());
        filtering2.setFilter(newFilter.copy());
        filtering3.setFilter(newFilter.copy());
        isSyncingFilter = false;
        setChanged();
        sendData();
    }

    @Override
    protected void write(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(compound, registries, clientPacket);
        compound.putBoolean("InStacks", inStacks);
        compound.putInt("OnAbove", onWhenAbove);
        compound.putInt("OffBelow", offWhenBelow);
        compound.putBoolean("Powered", powered);
        compound.putInt("CurrentLevel", currentLevel);
        compound.putInt("CurrentMaxLevel", currentMaxLevel);
    }

    @Override
    protected void read(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(compound, registries, clientPacket);
        // Missing keys read as 0 or false, so a tag without them leaves both thresholds at 0.
        inStacks = compound.getBoolean("InStacks");
        onWhenAbove = compound.getInt("OnAbove");
        offWhenBelow = compound.getInt("OffBelow");
        powered = compound.getBoolean("Powered");
        currentLevel = compound.getInt("CurrentLevel");
        currentMaxLevel = compound.getInt("CurrentMaxLevel");
    }

    public void updateLevels() {
        if (level == null || level.isClientSide()) return;

        BlockState state = getBlockState();
        if (!state.hasProperty(ThresholdVoiderBlock.FACING)) return;

        Direction facing = state.getValue(ThresholdVoiderBlock.FACING);
        BlockPos targetPos = worldPosition.relative(facing.getOpposite());
        // The capability is requested for the neighbour's side that faces this block, which is why
        // facing and not its opposite is passed as the side.
        IItemHandler inv = level.getCapability(Capabilities.ItemHandler.BLOCK, targetPos, facing);

        int nextMaxLevel = 0;
        int nextCurrentLevel = 0;

        if (inv != null) {
            tracker.awaitNewVersion(inv);
            for (int i = 0; i < inv.getSlots(); i++) {
                ItemStack stack = inv.getStackInSlot(i);
                // Slot capacity is capped at 64, and slots with limit 0 are skipped entirely. For
                // example, 27 slots of 64 give a max level of 1728.
                int limit = Math.min(inv.getSlotLimit(i), 64);
                if (limit > 0) {
                    nextMaxLevel += limit;
                    if (filtering.test(stack)) {
                        nextCurrentLevel += stack.getCount();
                    }
                }
            }
        }

        // State is saved and synced only when a count changed, not on every tick.
        if (nextMaxLevel != currentMaxLevel || nextCurrentLevel != currentLevel) {
            currentMaxLevel = nextMaxLevel;
            currentLevel = nextCurrentLevel;
            setChanged();
            sendData();
        }
    }

    private void updateState() {
        // With no inventory or zero capacity, powered keeps its last value and nothing is voided.
        if (currentMaxLevel <= 0) return;

        boolean prev = powered;
        // For example, with inStacks set and offWhenBelow at 64, the off threshold is 4096 items.
        int offThreshold = inStacks ? (offWhenBelow * 64) : offWhenBelow;
        int onThreshold = inStacks ? (onWhenAbove * 64) : onWhenAbove;

        // Between the two thresholds the flag keeps its value. With the defaults 64 and 128, the
        // voider turns on at 128 items and keeps voiding until the count is at or below 64.
        if (powered && currentLevel <= offThreshold) powered = false;
        else if (!powered && currentLevel >= onThreshold) powered = true;

        if (prev != powered) {
            setChanged();
            sendData();
            // The block update is sent with the same old and new state, so clients refresh after
            // powered changes.
            if (level != null) level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
        }

        // Voiding also runs on the same pass that turns the flag on.
        if (powered) voidItems();
    }

    private void voidItems() {
        if (level == null) return;
        BlockState state = getBlockState();
        if (!state.hasProperty(ThresholdVoiderBlock.FACING)) return;

        Direction facing = state.getValue(ThresholdVoiderBlock.FACING);
        BlockPos targetPos = worldPosition.relative(facing.getOpposite());
        IItemHandler inv = level.getCapability(Capabilities.ItemHandler.BLOCK, targetPos, facing);
        if (inv == null) return;

        // Filter 1 decides which items are voided
        ItemStack filter = filtering.getFilter();

        int remaining = voidAmount;
        // The loop stops once voidAmount items are removed or the slots run out; extractItem may
        // return fewer items than asked.
        for (int i = 0; i < inv.getSlots() && remaining > 0; i++) {
            ItemStack stack = inv.getStackInSlot(i);
            // An empty main filter voids any item; otherwise only items matching filter 1 are
            // voided, whatever filters 2 and 3 hold.
            if (!stack.isEmpty() && (filter.isEmpty() || filtering.test(stack))) {
                ItemStack extracted = inv.extractItem(i, remaining, false);
                remaining -= extracted.getCount();
            }
        }
    }

    private boolean isValidInventory(BlockEntity be) {
        if (be == null || level == null) return false;
        // The capability is queried with a null side.
        return level.getCapability(Capabilities.ItemHandler.BLOCK, be.getBlockPos(), null) != null;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.create_delete_and_repeat.threshold_voider");
    }

    @Override
    public AbstractContainerMenu createMenu(int id, Inventory inv, Player player) {
        return new ThresholdVoiderMenu(id, inv, this);
    }

    /**
     * Index 0 sits on the facing side. Indices 1 and 2 sit on EAST/WEST when FACING is vertical
     * and on UP/DOWN otherwise. This nested class shadows the same-package top-level
     * ThresholdVoiderFilterSlot inside this entity.
     */
    private static class ThresholdVoiderFilterSlot extends ValueBoxTransform.Sided {
        private final int slotIndex;

        public ThresholdVoiderFilterSlot(int slotIndex) {
            this.slotIndex = slotIndex;
        }

        @Override
        protected boolean isSideActive(BlockState state, Direction direction) {
            Direction facing = state.hasProperty(ThresholdVoiderBlock.FACING)
                    ? state.getValue(ThresholdVoiderBlock.FACING)
                    : Direction.NORTH;

            if (slotIndex == 0) return direction == facing;

            if (facing.getAxis() == Direction.Axis.Y) {
                return slotIndex == 1 ? direction == Direction.EAST : direction == Direction.WEST;
            } else {
                return slotIndex == 1 ? direction == Direction.UP : direction == Direction.DOWN;
            }
        }

        @Override
        protected Vec3 getSouthLocation() {
            // The box is placed at the face centre, half a voxel in from the south surface; Sided
            // moves it to whichever side is active.
            return VecHelper.voxelSpace(8, 8, 15.5);
        }
    }
}
