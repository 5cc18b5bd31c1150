/*
 * Tests the threshold voider against a chest next to it: the matching items in the chest decide
 * when the voider powers, and while powered it deletes them 16 at a time until the count falls
 * under the off threshold. Each test builds a fresh level, mostly through voiderOnChest, and then
 * advances ticks. It reads the chest through count and the block entity through voider. The tests
 * cover the chest's capacity, filters, thresholds counted in stacks, a neighbour with no
 * inventory, and keeping settings through save and load.
 */
package net.mcreator.createdeleteandrepeat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.createdeleteandrepeat.block.ThresholdVoiderBlock;
import net.mcreator.createdeleteandrepeat.block.entity.ThresholdVoiderBlockEntity;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.neoforged.neoforge.items.ItemStackHandler;

class ThresholdVoiderTest {
    /**
     * voider() and the LEVEL checks read from VOIDER, so it has to be the cell where place() puts
     * the block.
     */
    static final BlockPos CHEST = new BlockPos(0, 64, 0), VOIDER = CHEST.east();

    /**
     * A 27-slot chest holding 200 cobblestone, with a voider placed against its east face.
     */
    static ServerLevel voiderOnChest() {
        ServerLevel level = TestWorld.level();
        level.setBlock(CHEST, Blocks.CHEST.defaultBlockState(), 3);
        ItemStackHandler items = ((ChestBlockEntity) level.getBlockEntity(CHEST)).items;
        // Three full stacks plus 8 make the 200 items: 3 × 64 + 8.
        for (int slot = 0; slot < 3; slot++)
            items.setStackInSlot(slot, new ItemStack(Items.COBBLESTONE, 64));
        items.setStackInSlot(3, new ItemStack(Items.COBBLESTONE, 8));
        TestWorld.place(level, null, CreateDeleteAndRepeatModBlocks.THRESHOLD_VOIDER.get(), CHEST, Direction.EAST);
        return level;
    }

    /**
     * Stacks split across slots count together, as 64 + 64 + 64 + 8 here, and slots holding
     * another item add 0.
     */
    static int count(ServerLevel level, Item item) {
        ItemStackHandler items = ((ChestBlockEntity) level.getBlockEntity(CHEST)).items;
        int count = 0;
        for (int slot = 0; slot < items.getSlots(); slot++)
            count += items.getStackInSlot(slot).is(item) ? items.getStackInSlot(slot).getCount() : 0;
        return count;
    }

    static ThresholdVoiderBlockEntity voider(ServerLevel level) {
        return (ThresholdVoiderBlockEntity) level.getBlockEntity(VOIDER);
    }

    @Test
    void voidsSixteenAtATimeFromTheOnThresholdDownToTheOffThreshold() {
        ServerLevel level = voiderOnChest();
        level.tick();
        assertTrue(voider(level).powered);
        // 27 slots × 64 = 1728, the most the chest can hold.
        assertEquals(1728, voider(level).currentMaxLevel);
        // The first tick voids one batch: 200 − 16 = 184.
        assertEquals(184, count(level, Items.COBBLESTONE));
        assertEquals(1, level.getBlockState(VOIDER).getValue(ThresholdVoiderBlock.LEVEL));
        // Six more ticks remove only one more batch of 16, so voiding does not happen on every
        // tick.
        TestWorld.tick(level, 6);
        assertEquals(168, count(level, Items.COBBLESTONE));
        // Nine batches in all have gone (200 − 9 × 16 = 56), and the voider has switched off.
        TestWorld.tick(level, 100);
        assertEquals(56, count(level, Items.COBBLESTONE));
        assertFalse(voider(level).powered);
    }

    @Test
    void onlyItemsPassingTheFilterCountAndAreVoided() {
        ServerLevel level = voiderOnChest();
        ((ChestBlockEntity) level.getBlockEntity(CHEST)).items.setStackInSlot(10, new ItemStack(Items.SLIME_BALL, 40));
        // Setting the first filter is expected to carry the same item into filtering2 and
        // filtering3.
        voider(level).filtering.setFilter(new ItemStack(Items.SLIME_BALL));
        assertTrue(voider(level).filtering3.getFilter().is(Items.SLIME_BALL));
        assertTrue(voider(level).filtering2.getFilter().is(Items.SLIME_BALL));
        // 40 slime balls are under the on threshold of 128, though the chest holds 240 items.
        TestWorld.tick(level, 20);
        assertEquals(40, voider(level).currentLevel);
        assertEquals(200, count(level, Items.COBBLESTONE));

        // With on at 30 and off at 0, all 40 slime balls are voided, while the cobblestone, which
        // fails the filter, stays at 200.
        voider(level).onWhenAbove = 30;
        voider(level).offWhenBelow = 0;
        TestWorld.tick(level, 20);
        assertEquals(0, count(level, Items.SLIME_BALL));
        assertEquals(200, count(level, Items.COBBLESTONE));
    }

    @Test
    void inStacksThresholdsCountStacksOfSixtyFour() {
        ServerLevel level = voiderOnChest();
        // 200 items are about 3.1 stacks, which does not power the voider while the thresholds are
        // unchanged.
        voider(level).inStacks = true;
        TestWorld.tick(level, 20);
        assertFalse(voider(level).powered);
        // 200 exceeds three stacks (192), so it powers. Batches then go 200, 184 … 136, still over
        // two stacks (128), then 120, which is under two stacks.
        voider(level).onWhenAbove = 3;
        voider(level).offWhenBelow = 2;
        TestWorld.tick(level, 100);
        assertEquals(120, count(level, Items.COBBLESTONE));
    }

    @Test
    void withNoInventoryTheLevelIsZeroAndNothingIsVoided() {
        ServerLevel level = TestWorld.level();
        // Stone has no block entity, so the voider finds no inventory to measure.
        level.setBlock(CHEST, Blocks.STONE.defaultBlockState(), 3);
        TestWorld.place(level, null, CreateDeleteAndRepeatModBlocks.THRESHOLD_VOIDER.get(), CHEST, Direction.EAST);
        TestWorld.tick(level, 20);
        assertEquals(0, voider(level).currentMaxLevel);
        assertFalse(voider(level).powered);
        assertEquals(0, level.getBlockState(VOIDER).getValue(ThresholdVoiderBlock.LEVEL));
    }

    @Test
    void settingsSurviveSaveAndLoad() {
        ServerLevel level = voiderOnChest();
        ThresholdVoiderBlockEntity voider = voider(level);
        voider.onWhenAbove = 9;
        voider.offWhenBelow = 3;
        voider.inStacks = true;
        voider.filtering.setFilter(new ItemStack(Items.SLIME_BALL));
        // saveWithoutMetadata leaves out id and position, giving only the data a fresh entity
        // reads back.
        CompoundTag saved = voider.saveWithoutMetadata(level.registryAccess());

        ThresholdVoiderBlockEntity loaded = new ThresholdVoiderBlockEntity(VOIDER, level.getBlockState(VOIDER));
        loaded.loadWithComponents(saved, level.registryAccess());
        assertEquals(9, loaded.onWhenAbove);
        assertEquals(3, loaded.offWhenBelow);
        assertTrue(loaded.inStacks);
        assertTrue(loaded.filtering.getFilter().is(Items.SLIME_BALL));
    }
}
