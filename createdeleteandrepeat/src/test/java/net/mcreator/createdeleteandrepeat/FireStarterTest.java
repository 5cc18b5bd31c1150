/*
 * Tests the fire starter item in a test world. The helpers build a stone wall at x = 5, put a
 * player at the origin facing it with the item, and scan the cells at x = 4, in front of the wall,
 * for gasoline. The tests cover spraying a patch, then igniting, burning and cooling down. They
 * also cover skipping a support that is not sturdy, the stop-sound packets sent on release, and
 * the tooltip that changes with shift.
 */
package net.mcreator.createdeleteandrepeat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.createdeleteandrepeat.block.GasolineBlock;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlocks;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModItems;
import net.mcreator.createdeleteandrepeat.sound.CreateDeleteAndRepeatModSounds;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.state.BlockState;

class FireStarterTest {
    /**
     * A stone wall at x = 5 and a player at the origin facing it (east), holding the Fire Starter.
     */
    static ServerPlayer playerFacingAWall(ServerLevel level) {
        // The wall spans y 60 to 70 and z -5 to 5, the same range the gasoline scan covers.
        for (int y = 60; y <= 70; y++)
            for (int z = -5; z <= 5; z++)
                level.setBlock(new BlockPos(5, y, z), Blocks.STONE.defaultBlockState(), 3);
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(0.5, 64, 0.5);
        // A yaw of -90 faces positive x, straight at the wall.
        player.setYRot(-90);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CreateDeleteAndRepeatModItems.FIRE_STARTER.get()));
        level.addFreshEntity(player);
        return player;
    }

    static void use(ServerLevel level, ServerPlayer player) {
        player.getItemInHand(InteractionHand.MAIN_HAND).getItem().use(level, player, InteractionHand.MAIN_HAND);
    }

    static List<BlockPos> gasoline(ServerLevel level) {
        List<BlockPos> found = new ArrayList<>();
        // Only x = 4 is scanned, the column directly against the wall's west face.
        for (int y = 60; y <= 70; y++)
            for (int z = -5; z <= 5; z++)
                if (level.getBlockState(new BlockPos(4, y, z)).is(CreateDeleteAndRepeatModBlocks.GASOLINE.get()))
                    found.add(new BlockPos(4, y, z));
        return found;
    }

    @Test
    void sprayCoatsTheWallAndTheIgniterBurnsIt() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = playerFacingAWall(level);
        use(level, player);
        // Right after use, only the start sound has played.
        assertEquals(List.of(CreateDeleteAndRepeatModSounds.GASOLINE_SPRAY_START.get()), level.sounds);
        // After 21 ticks the looping spray sound has begun.
        TestWorld.tick(level, 21);
        assertTrue(level.sounds.contains(CreateDeleteAndRepeatModSounds.GASOLINE_SPRAY_LOOP.get()));
        player.releaseUsingItem();
        TestWorld.tick(level, 5);
        List<BlockPos> patch = gasoline(level);
        // The patch is a 3 by 3 square centred on (4, 65, 0), and each puddle is stuck to the wall
        // through its east face.
        assertEquals(9, patch.size());
        for (BlockPos pos : patch) {
            BlockState state = level.getBlockState(pos);
            assertTrue(state.getValue(MultifaceBlock.getFaceProperty(Direction.EAST)), pos::toString);
            assertTrue(Math.abs(pos.getY() - 65) <= 1 && Math.abs(pos.getZ()) <= 1, pos::toString);
        }

        // Standing at (4.5, 64, -0.5) puts this player inside the patch cell (4, 64, -1).
        ServerPlayer standingInIt = new ServerPlayer(level);
        standingInIt.setPos(4.5, 64, -0.5);
        level.addFreshEntity(standingInIt);
        // Using the item while sneaking fires the igniter instead of spraying.
        player.setShiftKeyDown(true);
        use(level, player);
        assertTrue(level.sounds.contains(SoundEvents.GENERIC_EXPLODE));
        Item fireStarter = CreateDeleteAndRepeatModItems.FIRE_STARTER.get();
        assertTrue(player.getCooldowns().isOnCooldown(fireStarter));
        TestWorld.tick(level, 3);
        // A lit puddle lights its neighbours two ticks later, so after 3 ticks at least one puddle
        // burns and 5 more ticks light the rest.
        assertTrue(gasoline(level).stream().anyMatch(pos -> level.getBlockState(pos).getValue(GasolineBlock.BURN_STATE) > 0));
        TestWorld.tick(level, 5);
        assertTrue(gasoline(level).stream().allMatch(pos -> level.getBlockState(pos).getValue(GasolineBlock.BURN_STATE) > 0));
        assertTrue(standingInIt.getRemainingFireTicks() > 0);
        // Ticks since ignition: 3 + 5 + 11 = 19, so the item is still cooling down; one more tick
        // makes 20 and ends the cooldown.
        TestWorld.tick(level, 11);
        assertTrue(player.getCooldowns().isOnCooldown(fireStarter));
        TestWorld.tick(level, 1);
        assertFalse(player.getCooldowns().isOnCooldown(fireStarter));
        // Twenty more ticks give every puddle time to pass its last burn state and be removed.
        TestWorld.tick(level, 20);
        assertEquals(List.of(), gasoline(level));
    }

    @Test
    void noGasolineGoesOnASupportThatIsNotSturdy() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = playerFacingAWall(level);
        // A cogwheel replaces the stone at the patch centre, so of the 9 cells only the one in
        // front of it stays empty.
        level.setBlock(new BlockPos(5, 65, 0), CreateDeleteAndRepeatModBlocks.COPPER_COGWHEEL.get().defaultBlockState(), 3);
        use(level, player);
        TestWorld.tick(level, 4);
        assertEquals(8, gasoline(level).size());
        assertFalse(gasoline(level).contains(new BlockPos(4, 65, 0)));
    }

    @Test
    void releasingStopsTheSprayForPlayersWithinFortyBlocks() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = playerFacingAWall(level);
        ServerPlayer near = new ServerPlayer(level), far = new ServerPlayer(level);
        // The player at z 39 is 38.5 blocks from the user at z 0.5, and the one at z 41 is 40.5
        // blocks away.
        near.setPos(0.5, 64, 39);
        far.setPos(0.5, 64, 41);
        level.addFreshEntity(near);
        level.addFreshEntity(far);
        use(level, player);
        // One tick lets the spray get under way before release.
        level.tick();
        player.releaseUsingItem();
        // Release sends a stop packet for each spray sound id, the start sound first and then the
        // loop.
        assertEquals(List.of("gasoline_spray_start", "gasoline_spray_loop"), near.connection.sent.stream().map(packet -> ((ClientboundStopSoundPacket) packet).name().getPath()).toList());
        // The user receives the same two stop packets.
        assertEquals(2, player.connection.sent.size());
        assertEquals(List.of(), far.connection.sent);
    }

    @Test
    void tooltipShowsTheSummaryWhileShiftIsHeld() {
        // Called only for the world set-up it performs; the returned level is unused.
        TestWorld.level();
        Item fireStarter = CreateDeleteAndRepeatModItems.FIRE_STARTER.get();
        List<Component> tooltip = new ArrayList<>();
        fireStarter.appendHoverText(new ItemStack(fireStarter), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        assertEquals(List.of("Hold [Shift] for Summary"), tooltip.stream().map(Component::getString).toList());
        tooltip.clear();
        // Screen.shiftDown is a static flag, so it is reset right after the call to leave other
        // tests unaffected.
        Screen.shiftDown = true;
        fireStarter.appendHoverText(new ItemStack(fireStarter), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        Screen.shiftDown = false;
        // Holding shift gives eight lines, the seventh of which heads the sneak-click part.
        assertEquals(8, tooltip.size());
        assertEquals("When R-Clicked while Sneaking", tooltip.get(6).getString());
    }
}
