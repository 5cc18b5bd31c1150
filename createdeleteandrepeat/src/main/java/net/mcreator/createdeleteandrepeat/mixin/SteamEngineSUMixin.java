/*
 * Adjusts the efficiency value that Create's steam engine computes in tick. The float local with
 * ordinal 0 is passed through this method each time it is stored, and the return value replaces
 * it.
 */
package net.mcreator.createdeleteandrepeat.mixin;

import com.simibubi.create.content.kinetics.steamEngine.SteamEngineBlockEntity;

import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value = SteamEngineBlockEntity.class, remap = false)
public abstract class SteamEngineSUMixin {

    @ModifyVariable(method = "tick", at = @At("STORE"), ordinal = 0)
    private float forceSteamEngineEfficiency(float originalEfficiency) {
        // Non-positive efficiency becomes 0, so a negative value is clamped to zero.
        if (originalEfficiency <= 0) return 0.0F;

        BlockEntity be = (BlockEntity) (Object) this;
        Level level = be.getLevel();
        // Without a level the block below cannot be checked, so the value passes through
        // unchanged.
        if (level == null) return originalEfficiency;

        BlockState state = be.getBlockState();
        BlockPos pos = be.getBlockPos();

        // Only floor-mounted engines qualify. On a fluid voider, any positive efficiency, such as
        // 1.0, becomes 0.125, one eighth.
        if (state.hasProperty(BlockStateProperties.ATTACH_FACE) && state.getValue(BlockStateProperties.ATTACH_FACE) == AttachFace.FLOOR) {
            BlockState blockBelow = level.getBlockState(pos.below());
            if (blockBelow.is(CreateDeleteAndRepeatModBlocks.FLUID_VOIDER.get())) return 0.125f;
        }
        return originalEfficiency;
    }
}
