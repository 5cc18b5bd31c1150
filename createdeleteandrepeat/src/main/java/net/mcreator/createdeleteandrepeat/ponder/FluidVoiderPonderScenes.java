/*
 * Builds the Ponder scene for the fluid voider as a fixed timeline of idles, block state changes
 * and tank fluid edits on a three by three plate. After showing the structure and hiding the pipe
 * column, it powers the block at (0,1,1) and repeats one cycle: set the voider's BLOCKSTATE to 2,
 * wait 20 ticks, set it back to 1 and drain the tank at (2,1,1). A first run drains 3000 four
 * times and 10000 once. The pipes then return, the tank is refilled with 16000 water, a kinetic
 * speed is set, and a second run of drains follows.
 */
package net.mcreator.createdeleteandrepeat.ponder;

import com.simibubi.create.content.fluids.tank.FluidTankBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.mcreator.createdeleteandrepeat.block.FluidVoiderBlock;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class FluidVoiderPonderScenes {
    /**
     * Each idle moves the timeline forward by its tick count, so changing one idle shifts every
     * step that comes after it.
     */
    public static void voidingScene(SceneBuilder scene, SceneBuildingUtil util) {
        // Scene setup
        scene.title("fluid_voider_scene", "Voiding Fluids with the Fluid Voider");
        // The plate starts at (0,0) with size 3, covering the 0 to 2 range that the selections
        // below use on x and z.
        scene.configureBasePlate(0, 0, 3);
        scene.showBasePlate();
        scene.idle(10);

        // Shows Base
        scene.world().showSection(util.select().fromTo(0, 1, 0, 2, 4, 2), Direction.DOWN);
        scene.idle(20);

        // Hides pipes and explains voider
        scene.world().hideSection(util.select().fromTo(1, 2, 1, 1, 4, 2), Direction.UP);
        // The hide just above removes the column at x=1, y 2 to 4, z 1 to 2, leaving the voider at
        // (1,1,1) in view; this text lasts 60 ticks while the idle waits 80, leaving 20 ticks with
        // no message.
        scene.overlay().showText(60).text("This is the Fluid Voider").pointAt(util.vector().topOf(1, 1, 1));
        scene.idle(80);
        scene.overlay().showText(60)
                .text("When attached to the side of a tank and powered with redstone...")
                .pointAt(util.vector().blockSurface(util.grid().at(2, 1, 1), Direction.NORTH));
        scene.idle(60);

        // Powers the voider and drains the tank step by step
        scene.idle(10);
        // Only the POWERED property of the block at (0,1,1) is changed; the rest of its state is
        // kept.
        scene.world().modifyBlock(util.grid().at(0, 1, 1), state -> state.setValue(BlockStateProperties.POWERED, true), false);
        // BLOCKSTATE goes to 2 here and back to 1 twenty ticks later; the same pair of changes
        // opens every drain cycle below.
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 2), false);
        scene.idle(20);
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 1), false);

        // The fluid is read through the tank's controller from getControllerBE; if the tank has no
        // controller, this step does nothing.
        scene.world().modifyBlockEntity(util.grid().at(2, 1, 1), FluidTankBlockEntity.class, be -> {
            FluidTankBlockEntity controller = be.getControllerBE();
            if (controller == null) return;
            // The fluid handler capability is looked up at the controller's position with a null
            // side, and a missing capability also skips the drain.
            IFluidHandler fluidTank = controller.getLevel()
                    .getCapability(Capabilities.FluidHandler.BLOCK, controller.getBlockPos(), null);
            if (fluidTank != null) {
                // A drain removes at most what the tank holds, so asking for more than remains
                // just empties it.
                fluidTank.drain(3000, IFluidHandler.FluidAction.EXECUTE);
            }
        });

        // This text starts right after the first drain, and the next cycles keep running while it
        // is shown.
        scene.overlay().showText(60)
                .text("...It will start voiding the fluid directly from it!")
                .pointAt(util.vector().centerOf(2, 1, 2));

        // Three more identical 3000 drain cycles follow, each spending 30 ticks in idles.
        scene.idle(10);
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 2), false);
        scene.idle(20);
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 1), false);
        scene.world().modifyBlockEntity(util.grid().at(2, 1, 1), FluidTankBlockEntity.class, be -> {
            FluidTankBlockEntity controller = be.getControllerBE();
            if (controller == null) return;
            IFluidHandler fluidTank = controller.getLevel()
                    .getCapability(Capabilities.FluidHandler.BLOCK, controller.getBlockPos(), null);
            if (fluidTank != null) {
                fluidTank.drain(3000, IFluidHandler.FluidAction.EXECUTE);
            }
        });

        scene.idle(10);
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 2), false);
        scene.idle(20);
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 1), false);
        scene.world().modifyBlockEntity(util.grid().at(2, 1, 1), FluidTankBlockEntity.class, be -> {
            FluidTankBlockEntity controller = be.getControllerBE();
            if (controller == null) return;
            IFluidHandler fluidTank = controller.getLevel()
                    .getCapability(Capabilities.FluidHandler.BLOCK, controller.getBlockPos(), null);
            if (fluidTank != null) {
                fluidTank.drain(3000, IFluidHandler.FluidAction.EXECUTE);
            }
        });

        scene.idle(10);
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 2), false);
        scene.idle(20);
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 1), false);
        scene.world().modifyBlockEntity(util.grid().at(2, 1, 1), FluidTankBlockEntity.class, be -> {
            FluidTankBlockEntity controller = be.getControllerBE();
            if (controller == null) return;
            IFluidHandler fluidTank = controller.getLevel()
                    .getCapability(Capabilities.FluidHandler.BLOCK, controller.getBlockPos(), null);
            if (fluidTank != null) {
                fluidTank.drain(3000, IFluidHandler.FluidAction.EXECUTE);
            }
        });

        scene.idle(10);
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 2), false);
        scene.idle(20);
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 1), false);
        scene.world().modifyBlockEntity(util.grid().at(2, 1, 1), FluidTankBlockEntity.class, be -> {
            FluidTankBlockEntity controller = be.getControllerBE();
            if (controller == null) return;
            IFluidHandler fluidTank = controller.getLevel()
                    .getCapability(Capabilities.FluidHandler.BLOCK, controller.getBlockPos(), null);
            if (fluidTank != null) {
                // The fifth drain asks for 10000, so after 4 × 3000 = 12000 the first run has
                // requested 22000 in total.
                fluidTank.drain(10000, IFluidHandler.FluidAction.EXECUTE);
            }
        });

        scene.idle(10);
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 2), false);
        // The voider is left at BLOCKSTATE 2 for 70 ticks with nothing else changing before the
        // pipes reappear.
        scene.idle(70);

        // Shows pipes and water
        scene.world().showSection(util.select().fromTo(1, 2, 1, 1, 4, 2), Direction.DOWN);
        // 40 ticks pass after the pipe section is shown before the tank is refilled.
        scene.idle(40);
        // The refill uses the same controller and capability lookup as the drains, with the same
        // null checks.
        scene.world().modifyBlockEntity(util.grid().at(2, 1, 1), FluidTankBlockEntity.class, be -> {
            FluidTankBlockEntity controller = be.getControllerBE();
            if (controller == null) return;
            IFluidHandler fluidTank = controller.getLevel()
                    .getCapability(Capabilities.FluidHandler.BLOCK, controller.getBlockPos(), null);
            if (fluidTank != null) {
                // fill takes in only as much water as fits, so a tank smaller than 16000 ends up
                // full instead of overflowing.
                fluidTank.fill(new FluidStack(Fluids.WATER, 16000), IFluidHandler.FluidAction.EXECUTE);
            }

        });
        // Unlike the earlier cycles, the voider returns to 1 and a drain runs straight after the
        // refill, with no idle in between.
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 1), false);
        scene.world().modifyBlockEntity(util.grid().at(2, 1, 1), FluidTankBlockEntity.class, be -> {
            FluidTankBlockEntity controller = be.getControllerBE();
            if (controller == null) return;
            IFluidHandler fluidTank = controller.getLevel()
                    .getCapability(Capabilities.FluidHandler.BLOCK, controller.getBlockPos(), null);
            if (fluidTank != null) {
                fluidTank.drain(3000, IFluidHandler.FluidAction.EXECUTE);
            }
        });

        // The speed is set directly on the block entity at (1,4,1) and is not reset anywhere later
        // in the scene.
        scene.world().modifyBlockEntity(util.grid().at(1, 4, 1), KineticBlockEntity.class, te -> {
            te.setSpeed(16);
        });

        // Points at (1,2,1), the lowest block of the pipe column that was just shown again.
        scene.overlay().showText(60)
                .text("The Fluid Voider can also be used to generate power using a steam engine")
                .pointAt(util.vector().centerOf(1, 2, 1));

        // Three more 3000 drains follow, then one of 10000, so after the refill the run requests
        // 3000 × 4 + 10000 = 22000 against the 16000 added.
        scene.idle(10);
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 2), false);
        scene.idle(20);
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 1), false);
        scene.world().modifyBlockEntity(util.grid().at(2, 1, 1), FluidTankBlockEntity.class, be -> {
            FluidTankBlockEntity controller = be.getControllerBE();
            if (controller == null) return;
            IFluidHandler fluidTank = controller.getLevel()
                    .getCapability(Capabilities.FluidHandler.BLOCK, controller.getBlockPos(), null);
            if (fluidTank != null) {
                fluidTank.drain(3000, IFluidHandler.FluidAction.EXECUTE);
            }
        });

        scene.idle(10);
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 2), false);
        scene.idle(20);
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 1), false);
        scene.world().modifyBlockEntity(util.grid().at(2, 1, 1), FluidTankBlockEntity.class, be -> {
            FluidTankBlockEntity controller = be.getControllerBE();
            if (controller == null) return;
            IFluidHandler fluidTank = controller.getLevel()
                    .getCapability(Capabilities.FluidHandler.BLOCK, controller.getBlockPos(), null);
            if (fluidTank != null) {
                fluidTank.drain(3000, IFluidHandler.FluidAction.EXECUTE);
            }
        });

        scene.idle(10);
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 2), false);
        scene.idle(20);
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 1), false);
        scene.world().modifyBlockEntity(util.grid().at(2, 1, 1), FluidTankBlockEntity.class, be -> {
            FluidTankBlockEntity controller = be.getControllerBE();
            if (controller == null) return;
            IFluidHandler fluidTank = controller.getLevel()
                    .getCapability(Capabilities.FluidHandler.BLOCK, controller.getBlockPos(), null);
            if (fluidTank != null) {
                fluidTank.drain(3000, IFluidHandler.FluidAction.EXECUTE);
            }
        });



        scene.idle(10);
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 2), false);
        scene.idle(20);
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 1), false);
        scene.world().modifyBlockEntity(util.grid().at(2, 1, 1), FluidTankBlockEntity.class, be -> {
            FluidTankBlockEntity controller = be.getControllerBE();
            if (controller == null) return;
            IFluidHandler fluidTank = controller.getLevel()
                    .getCapability(Capabilities.FluidHandler.BLOCK, controller.getBlockPos(), null);
            if (fluidTank != null) {
                fluidTank.drain(10000, IFluidHandler.FluidAction.EXECUTE);
            }
        });

        scene.idle(10);
        // The scene ends on this change, leaving the voider at BLOCKSTATE 2 with no idle after it.
        scene.world().modifyBlock(util.grid().at(1, 1, 1), state -> state.setValue(FluidVoiderBlock.BLOCKSTATE, 2), false);

    }
}
