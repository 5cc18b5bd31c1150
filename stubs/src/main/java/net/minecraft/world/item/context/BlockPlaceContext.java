// Stand-in for Minecraft's BlockPlaceContext: the face a player clicked and the position a block goes.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext {
	private final Level level;
	private final Player player;
	private final BlockHitResult hit;

	public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
		this.level = level;
		this.player = player;
		this.hit = hit;
	}

	public Level getLevel() {
		return level;
	}

	public Direction getClickedFace() {
		return hit.getDirection();
	}

	public BlockPos getClickedPos() {
		return level.getBlockState(hit.getBlockPos()).canBeReplaced() ? hit.getBlockPos() : hit.getBlockPos().relative(hit.getDirection());
	}

	// The direction the player looks most along: down or up when the pitch is steeper than 45 degrees.
	public Direction getNearestLookingDirection() {
		if (player == null) return getClickedFace().getOpposite();
		return player.getXRot() > 45 ? Direction.DOWN : player.getXRot() < -45 ? Direction.UP : getHorizontalDirection();
	}

	public Direction getHorizontalDirection() {
		return player == null ? Direction.NORTH : Direction.fromYRot(player.getYRot());
	}
}
