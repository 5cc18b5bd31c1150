package net.mcreator.createdeleteandrepeat.mixin;

import com.simibubi.create.content.kinetics.steamEngine.SteamEngineBlock;

import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SteamEngineBlock.class)
public class SteamEnginePlacementMixin {

    /**
     * Runs after Create has computed the placement state. Setting null cancels the placement.
     */
    @Inject(method = "getStateForPlacement", at = @At("RETURN"), cancellable = true)
    private void createDeleteAndRepeat$restrictVoiderPlacement(BlockPlaceContext context, CallbackInfoReturnable<BlockState> cir) {
        BlockState placedState = cir.getReturnValue();
        if (placedState == null) return;

        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        Block voider = CreateDeleteAndRepeatModBlocks.FLUID_VOIDER.get();

        // Where does the new engine think its boiler is?
        // getConnectedDirection returns the side the block is mounted to (e.g. UP).
        // The offset is opposite to that (e.g. DOWN).
        Direction dirToBoiler = SteamEngineBlock.getConnectedDirection(placedState).getOpposite();
        // The block directly behind the engine's mounting side.
        BlockPos boilerPos = pos.relative(dirToBoiler);

        // Does the block at the potential boiler location match the Fluid Voider?
        if (level.getBlockState(boilerPos).is(voider)) {

            // Only a floor engine (offset DOWN) may sit on the voider, and only with strict placement.
            if (dirToBoiler == Direction.DOWN) {
                // You must click the UPPER FACE of the Voider (which is the same spot we want the engine).
                BlockPos clickedPos = pos.relative(context.getClickedFace().getOpposite());

                // If the clicked block ISN'T the Voider, or we didn't click its top face, BLOCK IT.
                if (!clickedPos.equals(boilerPos) || context.getClickedFace() != Direction.UP) {
                    cir.setReturnValue(null);
                    return;
                }
            }
            else {
                // Wall or ceiling engines mounted on a voider are always refused.
                cir.setReturnValue(null);
            }
        }
    }
}
