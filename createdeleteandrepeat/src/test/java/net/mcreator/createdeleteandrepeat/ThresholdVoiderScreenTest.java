/*
 * Tests the threshold voider's screen, its packet and its renderer, using the chest setup from
 * ThresholdVoiderTest. A player right-clicks the voider to open the screen. Scroll and click
 * events on the screen's widgets send thresholds that reach the block entity only after a level
 * tick. A packet from a player out of reach leaves the voider as it was. The renderer draws three
 * filtering slots in order and restores the voider's extra-filter flag afterwards.
 */
package net.mcreator.createdeleteandrepeat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.foundation.blockEntity.behaviour.filtering.FilteringBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.filtering.FilteringRenderer;

import net.mcreator.createdeleteandrepeat.block.entity.ThresholdVoiderBlockEntity;
import net.mcreator.createdeleteandrepeat.block.renderer.ThresholdVoiderRenderer;
import net.mcreator.createdeleteandrepeat.client.gui.ThresholdVoiderScreen;
import net.mcreator.createdeleteandrepeat.network.ThresholdVoiderPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

class ThresholdVoiderScreenTest {
    /**
     * A player beside a voider on a chest of 200 cobblestone right-clicks the voider.
     */
    static ThresholdVoiderScreen open(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        // The player stands within reach of the voider. One level tick runs after adding it and
        // before the click.
        player.setPos(3.5, 64, 0.5);
        level.addFreshEntity(player);
        level.tick();
        // A right-click on the voider's east face must leave a ThresholdVoiderScreen open on the
        // client.
        level.getBlockState(ThresholdVoiderTest.VOIDER).useWithoutItem(level, player, new BlockHitResult(Vec3.ZERO, Direction.EAST, ThresholdVoiderTest.VOIDER, false));
        return assertInstanceOf(ThresholdVoiderScreen.class, Minecraft.getInstance().screen);
    }

    @Test
    void screenSendsTheThresholdsToTheServer() {
        ServerLevel level = ThresholdVoiderTest.voiderOnChest();
        ThresholdVoiderScreen screen = open(level);
        ThresholdVoiderBlockEntity voider = ThresholdVoiderTest.voider(level);
        // The menu must be bound to the very block entity in the level, not a copy.
        assertSame(voider, screen.getMenu().blockEntity);
        List<AbstractWidget> widgets = screen.children();
        // Start ("at or above") up from 128 to 129, then the unit to stacks.
        widgets.get(2).mouseScrolled(0, 0, 0, 1);
        // Each change reaches the block entity only after a level tick, so every scroll is
        // followed by one.
        level.tick();
        assertEquals(129, voider.onWhenAbove);
        // Switching the unit to stacks turns the start value of 129 items into 2 stacks and sets
        // the stop value to 1.
        widgets.get(0).mouseScrolled(0, 0, 0, 1);
        level.tick();
        assertTrue(voider.inStacks);
        assertEquals(2, voider.onWhenAbove);
        assertEquals(1, voider.offWhenBelow);

        GuiGraphics graphics = new GuiGraphics();
        // Rendering with the mouse at (120, 180) must produce the tooltip for the current value, 2
        // stacks.
        screen.render(graphics, 120, 180, 0);
        assertTrue(graphics.drawn.contains("tooltip Currently 2 Stacks"), graphics.drawn::toString);

        // Clicking the fifth widget closes the screen.
        widgets.get(4).onClick(0, 0);
        assertNull(Minecraft.getInstance().screen);
    }

    @Test
    void packetFromAPlayerOutOfReachChangesNothing() {
        ServerLevel level = ThresholdVoiderTest.voiderOnChest();
        open(level);
        // Moving the client player 40 blocks away puts it out of reach. Even a valid packet then
        // leaves the values at 128 items and not in stacks.
        Minecraft.getInstance().player.setPos(40, 64, 0);
        PacketDistributor.sendToServer(new ThresholdVoiderPacket(ThresholdVoiderTest.VOIDER, 5, 9, true));
        level.tick();
        assertEquals(128, ThresholdVoiderTest.voider(level).onWhenAbove);
        assertFalse(ThresholdVoiderTest.voider(level).inStacks);
    }

    @Test
    void rendererDrawsTheTwoExtraFilterSlots() {
        ServerLevel level = ThresholdVoiderTest.voiderOnChest();
        ThresholdVoiderBlockEntity voider = ThresholdVoiderTest.voider(level);
        // RENDERED is cleared first so it holds only the slots from this one render.
        FilteringRenderer.RENDERED.clear();
        new ThresholdVoiderRenderer(null).render(voider, 0, new PoseStack(), null, 0, 0);
        // All three filtering slots are drawn in order, and the extra-filter flag is off again
        // once rendering ends.
        assertEquals(List.of(voider.filtering, voider.filtering2, voider.filtering3), FilteringRenderer.RENDERED);
        assertFalse(voider.isRenderingExtraFilters());
        // getBehaviour with the filtering type still returns the first slot.
        assertSame(voider.filtering, voider.getBehaviour(FilteringBehaviour.TYPE));
    }
}
