// Stand-in for Minecraft's Player: inventory, cooldowns, open menu and reach.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public AbstractContainerMenu containerMenu;

	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	public void closeContainer() {
		containerMenu = null;
	}

	// Reach is 4.5 blocks from the eyes to the nearest point of the block, plus the extra distance.
	public boolean canInteractWithBlock(BlockPos pos, double extra) {
		double reach = 4.5 + extra;
		return new AABB(pos).distanceToSqr(getEyePosition()) < reach * reach;
	}

	@Override
	public void tick() {
		super.tick();
		cooldowns.tick();
	}
}
