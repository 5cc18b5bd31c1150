// Stand-in for Minecraft's LivingEntity: hands and item use, ticked down from the use duration.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private ItemStack useItem = ItemStack.EMPTY;
	private int useItemRemaining;

	public LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	/**
	 * Always the right arm here; Minecraft's players follow their main-hand option.
	 */
	public HumanoidArm getMainArm() {
		return HumanoidArm.RIGHT;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hands.getOrDefault(hand, ItemStack.EMPTY);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		hands.put(hand, stack);
	}

	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (stack.isEmpty() || isUsingItem()) return;
		useItem = stack;
		usedHand = hand;
		useItemRemaining = stack.getItem().getUseDuration(stack, this);
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public InteractionHand getUsedItemHand() {
		return usedHand;
	}

	public void releaseUsingItem() {
		if (isUsingItem()) useItem.getItem().releaseUsing(useItem, level(), this, useItemRemaining);
		useItem = ItemStack.EMPTY;
	}

	@Override
	public void tick() {
		super.tick();
		if (isUsingItem()) {
			useItem.getItem().onUseTick(level(), this, useItem, useItemRemaining);
			// Running out only clears the item; Minecraft would call finishUsingItem on the item.
			if (--useItemRemaining <= 0) useItem = ItemStack.EMPTY;
		}
	}
}
