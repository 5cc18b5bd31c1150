/*
 * Lets a Create steam engine count as valid when the block it is mounted on is a fluid voider. The
 * hook runs after isValid has computed its result and can only turn false into true.
 */
package net.mcreator.createdeleteandrepeat.mixin;

import com.simibubi.create.content.kinetics.steamEngine.SteamEngineBlock;
import com.simibubi.create.content.kinetics.steamEngine.SteamEngineBlockEntity;

import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = SteamEngineBlockEntity.class)
public class SteamEngineMixin {

    @Inject(method = "isValid", at = @At("RETURN"), cancellable = true, remap = false)
    private void forceAllowCustomBoiler(CallbackInfoReturnable<Boolean> cir) {
        // If already valid (e.g. real boiler present), do nothing.
        if (cir.getReturnValue()) {
            return;
        }

        SteamEngineBlockEntity engine = (SteamEngineBlockEntity) (Object) this;
        Level level = engine.getLevel();
        // With no level there is nothing to look up, so the original false stands.
        if (level == null) return;

        // getConnectedDirection is a static method in SteamEngineBlock
        Direction dir = SteamEngineBlock.getConnectedDirection(engine.getBlockState()).getOpposite();

        // The opposite of the connected direction points at the block the engine is mounted on;
        // for a floor engine that is one block down.
        BlockPos boilerPos = engine.getBlockPos().relative(dir);
        BlockState attachedBlock = level.getBlockState(boilerPos);

        if (attachedBlock.is(CreateDeleteAndRepeatModBlocks.FLUID_VOIDER.get())) {
            cir.setReturnValue(true);
        }
    }
}
