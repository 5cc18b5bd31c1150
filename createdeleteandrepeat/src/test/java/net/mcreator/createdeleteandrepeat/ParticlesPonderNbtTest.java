/*
 * Checks three client and data features. The first is particle behaviour: toxic fumes step through
 * sprite frames while rising, and gasoline drips fall onto a block and end there. The second is
 * the Ponder storyboards and tags the mod registers. The third is a save and load round trip of a
 * mixed list through NbtArrayLists. Particles are built from the providers registered for their
 * types in a ClientLevel with one stone block as a floor. The storyboard is checked by running it
 * against a recording SceneBuilder.
 */
package net.mcreator.createdeleteandrepeat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;
import com.simibubi.create.infrastructure.ponder.AllCreatePonderTags;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.foundation.PonderIndex;
import net.mcreator.createdeleteandrepeat.block.FluidVoiderBlock;
import net.mcreator.createdeleteandrepeat.client.particle.ToxicFumesParticle;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlocks;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModParticleTypes;
import net.mcreator.createdeleteandrepeat.network.NbtArrayLists;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

class ParticlesPonderNbtTest {
    @SuppressWarnings("unchecked")
    static Particle spawn(ClientLevel level, SimpleParticleType type, double y) {
        // The provider registered for the type makes one particle at x = z = 0.5 and the given
        // height with zero velocity. The cast is unchecked, so a provider of another type would
        // fail only when called.
        return ((ParticleProvider<SimpleParticleType>) RegisterParticleProvidersEvent.PROVIDERS.get(type)).createParticle(type, level, 0.5, y, 0.5, 0, 0, 0);
    }

    @Test
    void fumesRiseThroughTheirFramesAndADripLandsAndIsRemoved() {
        TestWorld.level();
        ClientLevel level = new ClientLevel();
        // The stone's top is at y 65, which is where the drip must come to rest.
        level.setBlock(new BlockPos(0, 64, 0), Blocks.STONE.defaultBlockState(), 3);

        ToxicFumesParticle fumes = (ToxicFumesParticle) spawn(level, CreateDeleteAndRepeatModParticleTypes.TOXIC_FUMES.get(), 66);
        assertEquals(ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT, fumes.getRenderType());
        // Lifetime falls between 25 and 34 ticks inclusive.
        assertTrue(fumes.getLifetime() >= 25 && fumes.getLifetime() <= 34);
        assertEquals("toxic_fumes_0", fumes.getSprite().name().getPath());
        // Three ticks move the fumes from frame 0 to frame 1 and lift them above their start
        // height of 66.
        for (int tick = 0; tick < 3; tick++)
            fumes.tick();
        assertEquals("toxic_fumes_1", fumes.getSprite().name().getPath());
        assertTrue(fumes.getPos().y > 66);
        // The loop ends at tick 35, past the longest lifetime of 34, so the fumes must be gone.
        for (int tick = 3; tick < 35; tick++)
            fumes.tick();
        assertFalse(fumes.isAlive());

        Particle drip = spawn(level, CreateDeleteAndRepeatModParticleTypes.GASOLINE_DRIP.get(), 67.5);
        int ticks = 0;
        // The cap of 40 ticks turns a drip that never lands into a failed assertion instead of an
        // endless loop.
        while (drip.isAlive() && ticks++ < 40)
            drip.tick();
        assertFalse(drip.isAlive());
        // Dropped from 67.5, the drip is removed at exactly y 65, on the stone's top.
        assertEquals(65, drip.getPos().y);
    }

    @Test
    void fluidVoiderStoryboardAndTagsAreRegistered() {
        TestWorld.level();
        var boards = PonderIndex.SCENES.get(CreateDeleteAndRepeatModBlocks.FLUID_VOIDER.getId());
        assertEquals("create_delete_and_repeat:fluid_voider_scene", boards.get(0).schematic().toString());
        SceneBuilder scene = new SceneBuilder();
        // Running the first storyboard fills scene.entries with its title and text lines in order.
        boards.get(0).scene().accept(scene, new SceneBuildingUtil());
        assertEquals("title fluid_voider_scene: Voiding Fluids with the Fluid Voider", scene.entries.get(0));
        assertEquals(List.of("text This is the Fluid Voider", "text When attached to the side of a tank and powered with redstone...",
                "text ...It will start voiding the fluid directly from it!", "text The Fluid Voider can also be used to generate power using a steam engine"),
                scene.entries.stream().filter(entry -> entry.startsWith("text ")).toList());
        // The whole scene must idle for 570 ticks in total.
        assertEquals(570, scene.idleTicks);
        // The threshold voider's storyboard reuses Create's threshold switch schematic.
        assertEquals("create:threshold_switch", PonderIndex.SCENES.get(CreateDeleteAndRepeatModBlocks.THRESHOLD_VOIDER.getId()).get(0).schematic().toString());
        // The FLUIDS tag must hold exactly these two blocks, in this order.
        assertEquals(List.of(CreateDeleteAndRepeatModBlocks.FLUID_VOIDER.getId(), CreateDeleteAndRepeatModBlocks.STRAINER.getId()), PonderIndex.TAGS.get(AllCreatePonderTags.FLUIDS));
        assertTrue(PonderIndex.TAGS.get(AllCreatePonderTags.LOGISTICS).contains(CreateDeleteAndRepeatModBlocks.INDUSTRIAL_CAULDRON.getId()));
        assertTrue(PonderIndex.TAGS.get(AllCreatePonderTags.KINETIC_RELAYS).contains(CreateDeleteAndRepeatModBlocks.LARGE_COPPER_COGWHEEL.getId()));
    }

    @Test
    void mixedListsComeBackFromNbt() {
        ServerLevel level = TestWorld.level();
        // FACING and BLOCKSTATE get non-default values, so a round trip that dropped properties
        // would not compare equal.
        BlockState voider = CreateDeleteAndRepeatModBlocks.FLUID_VOIDER.get().defaultBlockState().setValue(FluidVoiderBlock.FACING, Direction.EAST).setValue(FluidVoiderBlock.BLOCKSTATE, 2);
        ArrayList<Object> list = new ArrayList<>(List.of(voider, Direction.UP, new ItemStack(Items.COBBLESTONE, 5), true, 2.5, "text", new Vec3(1, 2, 3),
                new File("a/b"), JsonParser.parseString("{\"a\":1}").getAsJsonObject(), JsonParser.parseString("[1,2]").getAsJsonArray(), 5));
        // The list is saved to NBT and read straight back with the same registry access.
        ArrayList<Object> loaded = NbtArrayLists.loadGlobalWorld(NbtArrayLists.saveGlobalMap(list, level.registryAccess()), level.registryAccess());
        ItemStack stack = assertInstanceOf(ItemStack.class, loaded.get(2));
        assertEquals(5, stack.getCount());
        assertTrue(stack.is(Items.COBBLESTONE));
        // ItemStack has no value equality, so the loaded stack is checked for item and count, then
        // swapped for the original.
        loaded.set(2, list.get(2));
        // The integer 5 comes back as the string "5", so the expected list is adjusted. Every
        // other entry must come back equal.
        list.set(10, "5");
        assertEquals(list, loaded);
    }
}
