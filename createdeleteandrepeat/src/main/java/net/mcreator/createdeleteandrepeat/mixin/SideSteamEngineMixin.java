/*
 * Injects at the head of Create's steam engine canAttach check and looks at the block the engine
 * would attach to in the given direction. If that block is a fluid voider and the direction is not
 * DOWN, the check is forced to return false; in every other case the original method decides.
 */
package net.mcreator.createdeleteandrepeat.mixin;

import com.simibubi.create.content.kinetics.steamEngine.SteamEngineBlock;

import net.mcreator.createdeleteandrepeat.block.FluidVoiderBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SteamEngineBlock.class)
public class SideSteamEngineMixin {

    // A steam engine may only attach to a fluid voider from above, never from its sides
    @Inject(method = "canAttach", at = @At("HEAD"), cancellable = true, remap = false)
    private static void stopSideConnectionsToVoider(LevelReader pReader, BlockPos pPos, Direction pDirection, CallbackInfoReturnable<Boolean> cir) {
        // The attached block lies one step from the engine in pDirection, so DOWN means the voider
        // is directly below the engine.
        BlockPos attachedPos = pPos.relative(pDirection);
        BlockState attachedState = pReader.getBlockState(attachedPos);
        if (attachedState.getBlock() instanceof FluidVoiderBlock) {
            if (pDirection != Direction.DOWN) {
                // Setting a return value on this cancellable head injection skips the original
                // method, so its own rules never run for side attachments to a voider.
                cir.setReturnValue(false);
            }
        }
    }
}
