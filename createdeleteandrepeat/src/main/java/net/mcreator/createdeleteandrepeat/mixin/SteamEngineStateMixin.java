/*
 * Adds a boolean on_voider block-state property to Create's steam engine and keeps it current. The
 * property is added to the state definition, set to false in the default state after construction,
 * computed when the engine is placed, and recomputed whenever the original updateShape returns.
 * Only floor-attached engines can read true, and that depends on the registry id of the block
 * below matching one fixed id string. Wall and ceiling engines are always set to false.
 */
package net.mcreator.createdeleteandrepeat.mixin;

import com.simibubi.create.content.kinetics.steamEngine.SteamEngineBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SteamEngineBlock.class)
public class SteamEngineStateMixin extends Block {
    // Whether the steam engine sits on top of a fluid voider
    @Unique
    private static final BooleanProperty ON_VOIDER = BooleanProperty.create("on_voider");

    /**
     * Needed only so this class can extend Block and call registerDefaultState and
     * defaultBlockState on the engine.
     */
    public SteamEngineStateMixin(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Inject(method = "createBlockStateDefinition", at = @At("TAIL"))
    private void createDeleteAndRepeat$addVoiderProperty(StateDefinition.Builder<Block, BlockState> builder, CallbackInfo ci) {
        builder.add(ON_VOIDER);
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void createDeleteAndRepeat$setDefaultVoiderState(BlockBehaviour.Properties properties, CallbackInfo ci) {
        // Runs at the end of the constructor, after the state definition holding ON_VOIDER has
        // been built, and keeps every other default value while setting this one to false.
        this.registerDefaultState(this.defaultBlockState().setValue(ON_VOIDER, false));
    }

    @Inject(method = "getStateForPlacement", at = @At("RETURN"), cancellable = true)
    private void createDeleteAndRepeat$setVoiderStateOnPlacement(BlockPlaceContext context, CallbackInfoReturnable<BlockState> cir) {
        BlockState state = cir.getReturnValue();
        // A null result means the original method refused placement, so it is passed through
        // untouched.
        if (state != null) {
            if (state.getValue(BlockStateProperties.ATTACH_FACE) == AttachFace.FLOOR) {
                // The clicked position of a placement context is where the engine will go, so
                // below() is the block it will stand on.
                Block blockBelow = context.getLevel().getBlockState(context.getClickedPos().below()).getBlock();
                String blockName = BuiltInRegistries.BLOCK.getKey(blockBelow).toString();
                // For example, a fluid voider under the engine gives true, while air or any other
                // block gives false.
                boolean isOnVoider = blockName.equals("create_delete_and_repeat:fluid_voider");
                cir.setReturnValue(state.setValue(ON_VOIDER, isOnVoider));
            } else {
                // An engine on a wall or ceiling cannot be standing on a voider.
                cir.setReturnValue(state.setValue(ON_VOIDER, false));
            }
        }
    }

    @Inject(method = "updateShape", at = @At("RETURN"), cancellable = true)
    private void createDeleteAndRepeat$updateVoiderStateOnChange(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos currentPos, BlockPos neighborPos, CallbackInfoReturnable<BlockState> cir) {
        BlockState returnState = cir.getReturnValue();
        if (returnState != null) {
            if (returnState.getValue(BlockStateProperties.ATTACH_FACE) == AttachFace.FLOOR) {
                // Only a change of the block below can affect a floor-mounted engine
                if (direction == Direction.DOWN) {
                    // The neighbour state is already the new block below, so no level lookup is
                    // needed here.
                    Block blockBelow = neighborState.getBlock();
                    String blockName = BuiltInRegistries.BLOCK.getKey(blockBelow).toString();
                    boolean isOnVoider = blockName.equals("create_delete_and_repeat:fluid_voider");
                    // For any other direction the state returned by the original method is left as
                    // it is.
                    cir.setReturnValue(returnState.setValue(ON_VOIDER, isOnVoider));
                }
            } else {
                // This also clears a true value if the engine is no longer attached to the floor.
                cir.setReturnValue(returnState.setValue(ON_VOIDER, false));
            }
        }
    }
}
