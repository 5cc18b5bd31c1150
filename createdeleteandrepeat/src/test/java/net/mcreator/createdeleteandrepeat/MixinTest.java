/*
 * Tests the changes made to Create, JEI-drawing and client classes. A steam engine set on top of a
 * draining voider gets an on_voider state and turns the voider's boiler heat into speed. The
 * engine is refused on a voider's side, or when placed into that spot from another block. JEI's
 * item application category draws copper cogwheel recipes as a cogwheel and a shaft. A camera
 * accessor sets the detached flag, and loading the target classes records no failures. The fluid
 * voider setup from FluidVoiderTest is reused, so its tick timings apply here too.
 */
package net.mcreator.createdeleteandrepeat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.compat.jei.category.ItemApplicationCategory;
import com.simibubi.create.content.kinetics.deployer.ItemApplicationRecipe;
import com.simibubi.create.content.kinetics.steamEngine.SteamEngineBlockEntity;

import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModItems;
import net.mcreator.createdeleteandrepeat.mixin.CameraAccessor;
import net.minecraft.client.Camera;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.Fluids;
import standin.MixinAgent;

class MixinTest {
    /**
     * The engine spot is (0, 65, 0), directly on top of the voider.
     */
    static final BlockPos ENGINE = FluidVoiderTest.VOIDER.above();

    static boolean onVoider(BlockState engine) {
        // on_voider is looked up by name on the engine's own state definition and read as a
        // boolean.
        return engine.getValue((BooleanProperty) engine.getBlock().getStateDefinition().getProperty("on_voider"));
    }

    /**
     * xRot 90 looks straight down and is paired with clicking a top face. xRot 0 with yRot 90
     * looks level and is paired with clicking a side.
     */
    static ServerPlayer player(ServerLevel level, float xRot, float yRot) {
        ServerPlayer player = new ServerPlayer(level);
        player.setXRot(xRot);
        player.setYRot(yRot);
        return player;
    }

    @Test
    void steamEngineRunsOnADrainingVoiderFromAboveOnly() {
        ServerLevel level = FluidVoiderTest.voiderOnTank(Fluids.WATER, true);
        // Clicking the voider's UP face places the engine at ENGINE, and the returned state
        // already has on_voider set.
        BlockState engine = TestWorld.place(level, player(level, 90, 0), AllBlocks.STEAM_ENGINE.get(), FluidVoiderTest.VOIDER, Direction.UP);
        assertTrue(onVoider(engine));
        SteamEngineBlockEntity blockEntity = (SteamEngineBlockEntity) level.getBlockEntity(ENGINE);
        // Valid on the voider before its boiler is heated, but without heat it gives no speed.
        assertTrue(blockEntity.isValid());
        // Through tick 19 the boiler has no heat, so speed stays 0. By tick 21 the first burn has
        // heated it and the speed is 0.125 * 64 = 8.
        TestWorld.tick(level, 19);
        assertEquals(0, blockEntity.getGeneratedSpeed());
        TestWorld.tick(level, 2);
        assertEquals(0.125f * 64, blockEntity.getGeneratedSpeed());

        // Removing the voider must clear on_voider on the engine above it.
        level.removeBlock(FluidVoiderTest.VOIDER, false);
        assertFalse(onVoider(level.getBlockState(ENGINE)));
    }

    @Test
    void steamEngineIsRefusedOnAVoidersSideOrPlacedOnItFromAnotherFace() {
        ServerLevel level = FluidVoiderTest.voiderOnTank(Fluids.WATER, true);
        // Clicking the voider's north face while looking level must be refused, so place returns
        // null.
        assertNull(TestWorld.place(level, player(level, 0, 90), AllBlocks.STEAM_ENGINE.get(), FluidVoiderTest.VOIDER, Direction.NORTH));
        // Stone at (1, 65, 0) lets a click on its west face aim at ENGINE while looking down. That
        // placement must also be refused, and the check below confirms ENGINE is still air.
        level.setBlock(ENGINE.east(), Blocks.STONE.defaultBlockState(), 3);
        assertNull(TestWorld.place(level, player(level, 90, 0), AllBlocks.STEAM_ENGINE.get(), ENGINE.east(), Direction.WEST));
        assertTrue(level.getBlockState(ENGINE).isAir());
    }

    static List<String> drawRecipeShowing(ItemStack stack) {
        GuiGraphics graphics = new GuiGraphics();
        // The slot hands back the given stack for any requested type. type.cast throws if the type
        // cannot hold an ItemStack.
        IRecipeSlotView slot = new IRecipeSlotView() {
            @Override
            public <T> Optional<T> getDisplayedIngredient(Class<T> type) {
                return Optional.of(type.cast(stack));
            }
        };
        // The draw is recorded in graphics.drawn, and that line list is what the caller gets back.
        new ItemApplicationCategory().draw(new ItemApplicationRecipe(), () -> List.of(slot), graphics, 0, 0);
        return graphics.drawn;
    }

    @Test
    void jeiDrawsCopperCogwheelRecipesAsGearAndShaft() {
        TestWorld.level();
        List<String> drawn = drawRecipeShowing(new ItemStack(CreateDeleteAndRepeatModItems.COPPER_COGWHEEL.get()));
        // A copper cogwheel replaces the category's plain text with two block renders, the
        // cogwheel and a shaft, both on axis Y.
        assertFalse(drawn.contains("create item application"));
        assertTrue(drawn.stream().anyMatch(line -> line.startsWith("block Block{block.create_delete_and_repeat.copper_cogwheel}{axis=Y}")), drawn::toString);
        assertTrue(drawn.stream().anyMatch(line -> line.startsWith("block Block{block.create.shaft}{axis=Y}")), drawn::toString);
        // Any other item, such as a slime ball, still gets only the plain line.
        assertEquals(List.of("create item application"), drawRecipeShowing(new ItemStack(Items.SLIME_BALL)));
    }

    @Test
    void cameraAccessorSetsDetached() {
        Camera camera = new Camera();
        ((CameraAccessor) (Object) camera).setDetached(true);
        assertTrue(camera.isDetached());
    }

    @Test
    void agentReportsNoFailedMixin() throws ClassNotFoundException {
        // Class.forName loads and initialises each target class, so anything recorded while they
        // load is in FAILURES before the check.
        for (String target : List.of("com.simibubi.create.content.kinetics.steamEngine.SteamEngineBlock", "com.simibubi.create.content.kinetics.steamEngine.SteamEngineBlockEntity",
                "com.simibubi.create.compat.jei.category.ItemApplicationCategory", "net.minecraft.client.Camera"))
            Class.forName(target);
        assertEquals(List.of(), MixinAgent.FAILURES);
    }
}
