/*
 * Tests the two copper cogwheel blocks in a test world. One test checks that both carry the shared
 * copper cogwheel block entity type. Another compares outline boxes for each size against
 * placement faces, and a third renders a turning large cogwheel and checks the drawn models,
 * angle, light and pose. The outline helper clears POS before each placement, so every shape comes
 * from a new block.
 */
package net.mcreator.createdeleteandrepeat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.content.kinetics.simpleRelays.BracketedKineticBlockEntity;

import net.createmod.catnip.render.SuperByteBuffer;
import net.mcreator.createdeleteandrepeat.block.renderer.CopperCogwheelRenderer;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlockEntities;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;

class CopperCogwheelTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);

    static AABB outline(ServerLevel level, Block block, Direction face) {
        // Clearing first means the placement below starts from an empty cell.
        level.removeBlock(POS, false);
        TestWorld.place(level, null, block, POS, face);
        return block.getShape(level.getBlockState(POS), level, POS, CollisionContext.empty()).bounds();
    }

    @Test
    void eachCogwheelCarriesTheCopperCogwheelBlockEntity() {
        ServerLevel level = TestWorld.level();
        for (Block block : List.of(CreateDeleteAndRepeatModBlocks.COPPER_COGWHEEL.get(), CreateDeleteAndRepeatModBlocks.LARGE_COPPER_COGWHEEL.get())) {
            TestWorld.place(level, null, block, POS.above(), Direction.UP);
            assertSame(CreateDeleteAndRepeatModBlockEntities.COPPER_COGWHEEL.get(), level.getBlockEntity(POS.above()).getType());
            // Empties the cell so the next block in the loop is placed on air.
            level.removeBlock(POS.above(), false);
        }
    }

    @Test
    void outlinesFollowTheAxisAndTheSize() {
        ServerLevel level = TestWorld.level();
        Block small = CreateDeleteAndRepeatModBlocks.COPPER_COGWHEEL.get(), large = CreateDeleteAndRepeatModBlocks.LARGE_COPPER_COGWHEEL.get();
        // Placed on an east face, the small cog's axis runs along x: full length on x and 2/16 to
        // 14/16 on y and z.
        assertEquals(new AABB(0, 2 / 16.0, 2 / 16.0, 1, 14 / 16.0, 14 / 16.0), outline(level, small, Direction.EAST));
        assertEquals(new AABB(2 / 16.0, 0, 2 / 16.0, 14 / 16.0, 1, 14 / 16.0), outline(level, small, Direction.UP));
        // Across its axis, the large cog reaches 1/16 beyond the cell on both sides, making it
        // 18/16 wide.
        assertEquals(new AABB(-1 / 16.0, -1 / 16.0, 0, 17 / 16.0, 17 / 16.0, 1), outline(level, large, Direction.SOUTH));
        assertEquals(new AABB(-1 / 16.0, 0, -1 / 16.0, 17 / 16.0, 1, 17 / 16.0), outline(level, large, Direction.DOWN));
    }

    @Test
    void rendererDrawsTheGearAndShaftTurnedToTheAxis() {
        ServerLevel level = TestWorld.level();
        TestWorld.place(level, null, CreateDeleteAndRepeatModBlocks.LARGE_COPPER_COGWHEEL.get(), POS, Direction.EAST);
        BracketedKineticBlockEntity cog = (BracketedKineticBlockEntity) level.getBlockEntity(POS);
        cog.setSpeed(16);
        // At 16 rpm the gear turns 16 × 360 / 1200 = 4.8 degrees a tick.
        TestWorld.tick(level, 10);
        // RENDERED is shared between renders, so it is cleared to hold only this render's draws.
        SuperByteBuffer.RENDERED.clear();
        // Partial ticks are 0, light is 15 and overlay is 0; the buffer source returns null for
        // every render type.
        new CopperCogwheelRenderer(null).render(cog, 0, new PoseStack(), type -> null, 15, 0);
        assertEquals(List.of(CreateDeleteAndRepeatAllPartialModels.LARGE_COPPER_COGWHEEL, AllPartialModels.COGWHEEL_SHAFT), SuperByteBuffer.RENDERED.stream().map(SuperByteBuffer.Drawn::model).toList());
        for (SuperByteBuffer.Drawn drawn : SuperByteBuffer.RENDERED) {
            // 16 rpm for 10 ticks is 48 degrees, about the model's up axis, which the pose turns onto x.
            assertEquals(Math.toRadians(48), drawn.angle(), 1e-5);
            assertEquals(Direction.UP, drawn.rotationAxis());
            assertEquals(15, drawn.light());
            // The model's up vector lands on +x, which shows the pose turned the gear onto the
            // east-west axis.
            Vector3f up = drawn.pose().transformDirection(new Vector3f(0, 1, 0));
            assertEquals(1, up.x, 1e-5);
            assertEquals(0, up.y, 1e-5);
        }
    }
}
