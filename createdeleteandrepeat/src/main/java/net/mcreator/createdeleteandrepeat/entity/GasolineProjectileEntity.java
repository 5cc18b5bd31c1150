/*
 * Thrown gasoline projectile that, on hitting a block on the server, splashes a 3x3 patch of
 * multiface gasoline onto the struck surface and then discards itself. For each cell in the plane
 * of the hit face, it first checks that the backing block presents a sturdy face. It then either
 * adds the matching face to an existing gasoline block or places a new one in an empty or
 * replaceable cell.
 */
package net.mcreator.createdeleteandrepeat.entity;

import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlocks;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class GasolineProjectileEntity extends ThrowableItemProjectile {

    public GasolineProjectileEntity(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public GasolineProjectileEntity(Level level, LivingEntity shooter) {
        super(CreateDeleteAndRepeatModEntities.GASOLINE_PROJECTILE.get(), shooter, level);
    }

    @Override
    protected Item getDefaultItem() {
        // This item is what the thrown projectile is rendered as when no other item is set.
        return Items.SLIME_BALL;
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        super.onHitBlock(result);

        // Block changes and the discard run only on the logical server, so the world is modified
        // once and then synced to clients.
        if (!this.level().isClientSide) {
            Direction hitFace = result.getDirection();
            BlockPos centerHit = result.getBlockPos();
            // The cast requires the registered gasoline block to be a MultifaceBlock, and any
            // other block type would throw here.
            MultifaceBlock gasolineBlock = (MultifaceBlock) CreateDeleteAndRepeatModBlocks.GASOLINE.get();

            // The face the placed block sticks to
            Direction attachmentDirection = hitFace.getOpposite();

            // Determine which two axes we will iterate over to spread the splash
            Direction.Axis axis = hitFace.getAxis();

            // Iterate over a 3x3 area centered on the hit spot
            for (int a = -1; a <= 1; a++) {
                for (int b = -1; b <= 1; b++) {
                    int ox = 0;
                    int oy = 0;
                    int oz = 0;

                    // Calculate offsets based on the hit axis
                    if (axis == Direction.Axis.Y) { // Floor/Ceiling hit
                        ox = a;
                        oz = b;
                    } else if (axis == Direction.Axis.Z) { // North/South hit
                        ox = a;
                        oy = b;
                    } else { // East/West hit (Axis.X)
                        oy = a;
                        oz = b;
                    }

                    BlockPos supportPos = centerHit.offset(ox, oy, oz);
                    BlockPos placePos = supportPos.relative(hitFace);

                    BlockState supportState = this.level().getBlockState(supportPos);
                    BlockState currentState = this.level().getBlockState(placePos);

                    // Check if the supporting face is sturdy
                    if (supportState.isFaceSturdy(this.level(), supportPos, hitFace)) {

                        // Add to existing fuel
                        if (currentState.is(gasolineBlock)) {
                            // A face that is already set is skipped, which avoids a redundant
                            // block update.
                            if (!currentState.getValue(MultifaceBlock.getFaceProperty(attachmentDirection))) {
                                BlockState newState = currentState.setValue(MultifaceBlock.getFaceProperty(attachmentDirection), true);
                                // Flag 3 notifies neighbours and also sends the change to clients.
                                this.level().setBlock(placePos, newState, 3);
                            }
                        }
                        // Create new fuel patch on air or a replaceable block
                        else if (currentState.isAir() || currentState.canBeReplaced()) {
                            BlockState newState = gasolineBlock.defaultBlockState().setValue(MultifaceBlock.getFaceProperty(attachmentDirection), true);
                            this.level().setBlock(placePos, newState, 3);
                        }
                    }
                }
            }

            // Remove the projectile after hitting
            this.discard();
        }
    }
}
