/*
 * Checks that a fluid voider placed against a Create fluid tank drains it only while powered by
 * redstone. The helpers build a fresh level with a filled tank, an optional redstone block and the
 * voider. Each test then advances the level tick by tick and reads the tank's fluid amount, the
 * voider's BLOCKSTATE variant, its boiler heat, and the sounds and particles the level recorded.
 * The timings hold in every test: nothing happens in the first 19 ticks, and the first burn lands
 * on the 20th. A player standing on the voider catches fire on that same tick.
 */
package net.mcreator.createdeleteandrepeat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.simibubi.create.AllBlocks;

import net.mcreator.createdeleteandrepeat.block.FluidVoiderBlock;
import net.mcreator.createdeleteandrepeat.block.entity.FluidVoiderBlockEntity;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlocks;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModParticleTypes;
import net.mcreator.createdeleteandrepeat.sound.CreateDeleteAndRepeatModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

class FluidVoiderTest {
    /**
     * The tank sits at x=1 and the voider one block west at x=0, so clicking the tank's west face
     * puts the voider at VOIDER.
     */
    static final BlockPos TANK = new BlockPos(1, 64, 0), VOIDER = new BlockPos(0, 64, 0);

    /**
     * A tank of 8000 mB east of a voider placed against its west face, with a redstone block beside the voider when
     * powered.
     */
    static ServerLevel voiderOnTank(Fluid fluid, boolean powered) {
        ServerLevel level = TestWorld.level();
        // Flag 3 both updates neighbours and sends the change to clients, as a normal placement
        // does.
        level.setBlock(TANK, AllBlocks.FLUID_TANK.getDefaultState(), 3);
        // The fill goes through the tank's fluid capability, so the tank block has to exist at
        // TANK before this call.
        tank(level).fill(new FluidStack(fluid, 8000), IFluidHandler.FluidAction.EXECUTE);
        if (powered)
            level.setBlock(VOIDER.west(), Blocks.REDSTONE_BLOCK.defaultBlockState(), 3);
        // With no player, the voider's state comes only from the clicked face: WEST on TANK gives
        // position VOIDER and FACING WEST, as the first test checks.
        TestWorld.place(level, null, CreateDeleteAndRepeatModBlocks.FLUID_VOIDER.get(), TANK, Direction.WEST);
        return level;
    }

    static IFluidHandler tank(ServerLevel level) {
        // A null side asks for the tank's handler without naming a face.
        return level.getCapability(Capabilities.FluidHandler.BLOCK, TANK, null);
    }

    static int variant(ServerLevel level) {
        // The integer BLOCKSTATE property is the voider's look: the tests expect 0 when idle, 1
        // after the first drain, 2 fifteen ticks later, and 3 for potion.
        return level.getBlockState(VOIDER).getValue(FluidVoiderBlock.BLOCKSTATE);
    }

    @Test
    void poweredVoiderDrainsTheTankBehindItBurnsAndHeatsItsBoiler() {
        ServerLevel level = voiderOnTank(Fluids.WATER, true);
        assertEquals(Direction.WEST, level.getBlockState(VOIDER).getValue(FluidVoiderBlock.FACING));
        // After 19 ticks the tank must still hold all 8000 mB, so no drain happens before the 20th
        // tick.
        TestWorld.tick(level, 19);
        assertEquals(8000, tank(level).getFluidInTank(0).getAmount());
        TestWorld.tick(level, 1);
        // One drain removes at least 1000 mB and less than 2000 mB, leaving between 6001 and 7000
        // mB.
        int drained = 8000 - tank(level).getFluidInTank(0).getAmount();
        assertTrue(drained >= 1000 && drained <= 1999, "drained " + drained);
        assertEquals(1, variant(level));
        assertEquals(1, ((FluidVoiderBlockEntity) level.getBlockEntity(VOIDER)).boiler.activeHeat);
        assertTrue(level.sounds.contains(CreateDeleteAndRepeatModSounds.VOIDER_BURN.get()));
        assertTrue(level.particles.contains(ParticleTypes.SMOKE));
        // After 35 ticks in total the variant has moved on from 1 to 2.
        TestWorld.tick(level, 15);
        assertEquals(2, variant(level));
    }

    @Test
    void poweredVoiderOnATanksTopOrUnderItsBottomDrainsIt() {
        // Each face gets its own fresh level, so the two runs share no state.
        for (Direction face : new Direction[] { Direction.UP, Direction.DOWN }) {
            ServerLevel level = TestWorld.level();
            level.setBlock(TANK, AllBlocks.FLUID_TANK.getDefaultState(), 3);
            tank(level).fill(new FluidStack(Fluids.WATER, 2000), IFluidHandler.FluidAction.EXECUTE);
            // UP puts the voider at (1, 65, 0) on top of the tank, and DOWN puts it at (1, 63, 0)
            // below.
            BlockPos voider = TANK.relative(face);
            // The redstone block goes east of the voider so it stays out of the tank's column.
            level.setBlock(voider.east(), Blocks.REDSTONE_BLOCK.defaultBlockState(), 3);
            TestWorld.place(level, null, CreateDeleteAndRepeatModBlocks.FLUID_VOIDER.get(), TANK, face);
            TestWorld.tick(level, 20);
            // The tank starts at 2000 mB, so one drain within 20 ticks must bring it to 1000 or
            // below.
            assertTrue(tank(level).getFluidInTank(0).getAmount() <= 1000, face + " left " + tank(level).getFluidInTank(0).getAmount());
            assertEquals(1, level.getBlockState(voider).getValue(FluidVoiderBlock.BLOCKSTATE));
        }
    }

    @Test
    void unpoweredVoiderDrainsNothing() {
        ServerLevel level = voiderOnTank(Fluids.WATER, false);
        TestWorld.tick(level, 40);
        assertEquals(8000, tank(level).getFluidInTank(0).getAmount());
        assertEquals(0, ((FluidVoiderBlockEntity) level.getBlockEntity(VOIDER)).boiler.activeHeat);
        assertEquals(0, variant(level));
    }

    @Test
    void potionShowsTheToxicVariant() {
        // The potion fluid is taken from the registry by its id instead of a field.
        ServerLevel level = voiderOnTank(BuiltInRegistries.FLUID.get(ResourceLocation.parse("create:potion")), true);
        TestWorld.tick(level, 20);
        assertEquals(3, variant(level));
        assertTrue(level.particles.contains(CreateDeleteAndRepeatModParticleTypes.TOXIC_FUMES.get()));
    }

    @Test
    void playerOnTopOfABurningVoiderCatchesFire() {
        ServerLevel level = voiderOnTank(Fluids.WATER, true);
        ServerPlayer player = new ServerPlayer(level);
        // (0.5, 65, 0.5) is the centre of the voider's top surface, since the voider fills y 64.
        player.setPos(0.5, 65, 0.5);
        level.addFreshEntity(player);
        TestWorld.tick(level, 19);
        assertEquals(0, player.getRemainingFireTicks());
        TestWorld.tick(level, 1);
        // The fire starts on the same 20th tick as the first drain.
        assertTrue(player.getRemainingFireTicks() > 0);
    }
}
