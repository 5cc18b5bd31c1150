// Stand-in for Minecraft's ThrowableItemProjectile: flies by its velocity, with drag and gravity, until it strikes a block.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Entity {
	protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
		super(type, level);
	}

	protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
		this(type, level);
		Vec3 eyes = shooter.getEyePosition();
		setPos(eyes.x, eyes.y - 0.1, eyes.z);
	}

	protected abstract Item getDefaultItem();

	// Sets off along the given rotation at the given speed; the spread is left out.
	public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
		double pitch = Math.toRadians(xRot + roll), yaw = Math.toRadians(yRot);
		setDeltaMovement(new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)).scale(velocity));
	}

	// Moves in small steps; the first block with a shape on the way is struck on the face it was entered through.
	@Override
	public void tick() {
		super.tick();
		Vec3 motion = getDeltaMovement();
		int steps = Math.max(1, (int) Math.ceil(motion.length() * 8));
		for (int i = 0; i < steps; i++) {
			BlockPos from = BlockPos.containing(getX(), getY(), getZ());
			setPos(getX() + motion.x / steps, getY() + motion.y / steps, getZ() + motion.z / steps);
			BlockPos at = BlockPos.containing(getX(), getY(), getZ());
			if (!level().getBlockState(at).getShape(level(), at).isEmpty()) {
				Direction face = from.getX() != at.getX() ? (from.getX() > at.getX() ? Direction.EAST : Direction.WEST)
						: from.getY() != at.getY() ? (from.getY() > at.getY() ? Direction.UP : Direction.DOWN)
						: (from.getZ() > at.getZ() ? Direction.SOUTH : Direction.NORTH);
				onHitBlock(new BlockHitResult(position(), face, at, false));
				return;
			}
		}
		setDeltaMovement(motion.scale(0.99).add(0, isNoGravity() ? 0 : -0.03, 0));
	}

	protected void onHitBlock(BlockHitResult result) {
	}
}
