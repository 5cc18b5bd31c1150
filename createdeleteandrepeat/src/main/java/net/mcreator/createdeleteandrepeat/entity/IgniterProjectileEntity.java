/*
 * Fire projectile that flies in a straight line at constant speed and, on the server, ignites
 * gasoline blocks it strikes before discarding itself. Ignition changes an unlit block's burn
 * state from 0 to 1 and schedules a block tick, so the gasoline block's own tick logic takes over
 * from there.
 */
package net.mcreator.createdeleteandrepeat.entity;

import net.mcreator.createdeleteandrepeat.block.GasolineBlock;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class IgniterProjectileEntity extends ThrowableItemProjectile {

    public IgniterProjectileEntity(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
        this.setNoGravity(true);
    }

    public IgniterProjectileEntity(Level level, LivingEntity shooter) {
        super(CreateDeleteAndRepeatModEntities.IGNITER_PROJECTILE.get(), shooter, level);
        this.setNoGravity(true);
    }

    @Override
    public void tick() {
        // Velocity is saved before the vanilla tick and restored after it, which undoes that
        // tick's drag so the speed never decays; with no gravity the path stays straight.
        Vec3 currentVelocity = this.getDeltaMovement();

        super.tick();

        this.setDeltaMovement(currentVelocity);
    }

    @Override
    protected Item getDefaultItem() {
        return Items.FIRE_CHARGE;
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        super.onHitBlock(result);

        if (!this.level().isClientSide) {
            BlockPos hitPos = result.getBlockPos();

            // Get the block adjacent to the hit face
            BlockPos relativePos = hitPos.relative(result.getDirection());

            // Check and ignite the hit block
            igniteIfGasoline(hitPos);

            igniteIfGasoline(relativePos);

            // Remove the projectile after hitting
            this.discard();
        }
    }

    private void igniteIfGasoline(BlockPos pos) {
        BlockState state = this.level().getBlockState(pos);

        if (state.getBlock() instanceof GasolineBlock) {
            // Check if it isn't already burning (State 0)
            int burnState = state.getValue(GasolineBlock.BURN_STATE);
            // Blocks that are already burning, with any state other than 0, are left untouched, so
            // repeated hits do not reset them or schedule extra ticks.
            if (burnState == 0) {
                // Set to State 1 (Ignite)
                this.level().setBlock(pos, state.setValue(GasolineBlock.BURN_STATE, 1), 3);

                // Schedule a tick shortly after ignition
                this.level().scheduleTick(pos, state.getBlock(), 2);
            }
        }
    }
}
