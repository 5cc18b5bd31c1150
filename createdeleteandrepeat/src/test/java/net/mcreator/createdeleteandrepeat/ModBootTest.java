/*
 * Checks that booting the mod registers its content in the game's registries under the
 * create_delete_and_repeat namespace. This covers blocks, items, sounds, particles, menus,
 * entities, block entities, a network payload and a partial model. It also checks that the
 * registered types build objects of the mod's own classes. TestWorld.level() runs the boot, and
 * its level is otherwise unused.
 */
package net.mcreator.createdeleteandrepeat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import net.mcreator.createdeleteandrepeat.block.FluidVoiderBlock;
import net.mcreator.createdeleteandrepeat.block.entity.FluidVoiderBlockEntity;
import net.mcreator.createdeleteandrepeat.entity.IgniterProjectileEntity;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlockEntities;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlocks;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModEntities;
import net.mcreator.createdeleteandrepeat.item.FireStarterItem;
import net.mcreator.createdeleteandrepeat.network.ThresholdVoiderPacket;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

class ModBootTest {
    /**
     * Builds an id in the mod's namespace, so id("fluid_voider") is
     * create_delete_and_repeat:fluid_voider.
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("create_delete_and_repeat", path);
    }

    @Test
    void bootRegistersTheModsContent() {
        TestWorld.level();
        // The block name is the failure message, so a missing block is named in the report.
        for (String block : List.of("fluid_voider", "threshold_voider", "gasoline", "strainer", "industrial_cauldron", "copper_cogwheel", "large_copper_cogwheel"))
            assertTrue(BuiltInRegistries.BLOCK.keySet().contains(id(block)), block);
        assertInstanceOf(FluidVoiderBlock.class, BuiltInRegistries.BLOCK.get(id("fluid_voider")));
        assertInstanceOf(FireStarterItem.class, BuiltInRegistries.ITEM.get(id("fire_starter")));
        // The fire starter must not stack: its maximum stack size is 1.
        assertEquals(1, BuiltInRegistries.ITEM.get(id("fire_starter")).getMaxStackSize());
        assertTrue(BuiltInRegistries.ITEM.keySet().contains(id("large_copper_cogwheel")));
        // Gasoline is registered as a block but has no item, so the item lookup gives null.
        assertNull(BuiltInRegistries.ITEM.get(id("gasoline")));
        assertTrue(BuiltInRegistries.SOUND_EVENT.keySet().containsAll(List.of(id("voider_burn"), id("gasoline_spray_start"), id("gasoline_spray_loop"))));
        assertTrue(BuiltInRegistries.PARTICLE_TYPE.keySet().containsAll(List.of(id("toxic_fumes"), id("gasoline_drip"))));
        assertTrue(BuiltInRegistries.MENU.keySet().contains(id("threshold_voider")));
        assertTrue(BuiltInRegistries.ENTITY_TYPE.keySet().containsAll(List.of(id("gasoline_projectile"), id("igniter_projectile"))));
        assertTrue(BuiltInRegistries.BLOCK_ENTITY_TYPE.keySet().containsAll(List.of(id("fluid_voider"), id("threshold_voider"), id("copper_cogwheel"))));
        // The threshold voider payload must be registered for the client-to-server direction.
        assertTrue(PayloadRegistrar.TO_SERVER.containsKey(ThresholdVoiderPacket.TYPE));
        assertTrue(PartialModel.ALL.stream().anyMatch(model -> model.modelLocation().equals(id("large_copper_cogwheel"))));

        BlockState voider = CreateDeleteAndRepeatModBlocks.FLUID_VOIDER.get().defaultBlockState();
        // The voider's block entity type must build a FluidVoiderBlockEntity at the origin for the
        // voider's default state.
        assertInstanceOf(FluidVoiderBlockEntity.class, CreateDeleteAndRepeatModBlockEntities.FLUID_VOIDER.get().create(new BlockPos(0, 0, 0), voider));
        assertInstanceOf(IgniterProjectileEntity.class, CreateDeleteAndRepeatModEntities.IGNITER_PROJECTILE.get().create(TestWorld.level()));
    }
}
