/*
 * Client screen for a threshold voider. Two scroll inputs set the level at or above which voiding
 * starts and the level at or below which it stops, and two linked dropdowns switch both values
 * between items and stacks. Every change sends a ThresholdVoiderPacket to the server with the
 * position, both values and the unit; the confirm button only closes the container. Ranges come
 * from the block entity's currentMaxLevel and are recomputed every frame in render. When that
 * level is zero, the inputs are hidden and a plain input texture is drawn instead. The block
 * behind the voider, opposite its facing, is shown as an icon with a fill-level tooltip.
 */
package net.mcreator.createdeleteandrepeat.client.gui;

import com.simibubi.create.foundation.gui.AllGuiTextures;
import com.simibubi.create.foundation.gui.AllIcons;
import com.simibubi.create.foundation.gui.widget.IconButton;
import com.simibubi.create.foundation.gui.widget.ScrollInput;
import com.simibubi.create.foundation.gui.widget.SelectionScrollInput;

import java.util.List;

import net.mcreator.createdeleteandrepeat.block.ThresholdVoiderBlock;
import net.mcreator.createdeleteandrepeat.menu.ThresholdVoiderMenu;
import net.mcreator.createdeleteandrepeat.network.ThresholdVoiderPacket;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.network.PacketDistributor;

public class ThresholdVoiderScreen extends AbstractContainerScreen<ThresholdVoiderMenu> {

	/**
	 * Reuses the threshold switch texture; its size fixes the image size and the offsets of every
	 * widget.
	 */
	private final AllGuiTextures background = AllGuiTextures.THRESHOLD_SWITCH;
	private ScrollInput offBelowValue;
	private ScrollInput onAboveValue;
	private ScrollInput offBelowMeasure;
	private ScrollInput onAboveMeasure;

	/**
	 * inStacks is the unit this screen is showing, and currentMaxRange is the top value in that
	 * unit, set by updateRanges.
	 */
	private boolean inStacks;
	private int currentMaxRange;

	public ThresholdVoiderScreen(ThresholdVoiderMenu container, Inventory inv, Component title) {
		super(container, inv, title);
	}

	@Override
	protected void init() {
		// The size must be set before super.init, because that call uses it to compute leftPos and
		// topPos.
		imageWidth = background.getWidth();
		imageHeight = background.getHeight();
		super.init();

		int x = leftPos;
		int y = topPos;

		inStacks = this.menu.blockEntity.inStacks;

		// Dropdown menu options
		List<Component> options = List.of(Component.literal("Items"), Component.literal("Stacks"));

		// Dropdown 1 (Aligned with the first value input)
		onAboveMeasure = new SelectionScrollInput(x + 101, y + 23, 50, 18)
				.forOptions(options)
				.titled(Component.literal("Item measure"))
				.calling(state -> syncMeasurement(state == 1));
		// State 0 is Items and 1 is Stacks, matching the order of options.
		onAboveMeasure.setState(inStacks ? 1 : 0);
		addRenderableWidget(onAboveMeasure);

		// Dropdown 2 (Aligned with the second value input)
		offBelowMeasure = new SelectionScrollInput(x + 101, y + 47, 50, 18)
				.forOptions(options)
				.titled(Component.literal("Item measure"))
				.calling(state -> syncMeasurement(state == 1));
		offBelowMeasure.setState(inStacks ? 1 : 0);
		addRenderableWidget(offBelowMeasure);

		// Input 1 (On above) - Aligned with the first input row
		onAboveValue = new ScrollInput(x + 48, y + 23, 44, 18).titled(Component.literal("...at or above:"))
			.calling((state) -> {
				// Prevent an illogical setup where Stop (offBelow) >= Start (onAbove)
				if (state <= offBelowValue.getState()) {
					// Example: start moved to 10 while stop is 12, so stop drops to 9; it never
					// goes below 0.
					offBelowValue.setState(Math.max(0, state - 1));
				}
				this.sendUpdate();
			});
		addRenderableWidget(onAboveValue);

		// Input 2 (Off below) - Aligned with the second input row
		offBelowValue = new ScrollInput(x + 48, y + 47, 44, 18).titled(Component.literal("...at or below:"))
			.calling((state) -> {
				// Prevent an illogical setup where Start (onAbove) <= Stop (offBelow)
				if (state >= onAboveValue.getState()) {
					// Example: stop moved to 20 while start is 15, so start becomes 21, capped at
					// currentMaxRange.
					onAboveValue.setState(Math.min(currentMaxRange, state + 1));
				}
				this.sendUpdate();
			});
		addRenderableWidget(offBelowValue);

		// Ranges depend on the capacity and unit, so they are set up before the stored thresholds
		// are written back.
		this.updateRanges();
		offBelowValue.setState(this.menu.blockEntity.offWhenBelow);
		onAboveValue.setState(this.menu.blockEntity.onWhenAbove);

		IconButton confirmButton = new IconButton(x + background.getWidth() - 33, y + background.getHeight() - 24, AllIcons.I_CONFIRM);
		confirmButton.withCallback(() -> {
			// Nothing is sent here, because each value change has already been sent.
			this.minecraft.player.closeContainer();
		});
		addRenderableWidget(confirmButton);

	}

	private void syncMeasurement(boolean newInStacks) {
		// If the unit is unchanged, the values are not converted and no packet is sent.
		if (this.inStacks == newInStacks) return;
		this.inStacks = newInStacks;

		// Update both dropdowns visually
		offBelowMeasure.setState(inStacks ? 1 : 0);
		onAboveMeasure.setState(inStacks ? 1 : 0);

		int offVal = offBelowValue.getState();
		int onVal = onAboveValue.getState();

		if (inStacks) {
			// Integer division: 130 and 200 items become 2 and 3 stacks. Start is kept at least 1.
			offVal = Math.max(0, offVal / 64);
			onVal = Math.max(1, onVal / 64);
		} else {
			// Going back multiplies by 64, so 2 and 3 stacks become 128 and 192 items. The earlier
			// 130 is not restored.
			offVal = offVal * 64;
			onVal = onVal * 64;
		}

		// Ranges must match the new unit before the converted values are set.
		this.updateRanges();

		// Ensure Start is still above Stop after the conversion
		if (onVal <= offVal) {
			// Example: 100 and 120 items both become 1 stack, so start is raised to 2.
			onVal = offVal + 1;
		}

		offBelowValue.setState(offVal);
		onAboveValue.setState(onVal);

		this.sendUpdate();
	}

	private void updateRanges() {
		int maxCapacity = this.menu.blockEntity.currentMaxLevel;
		boolean hasInventory = maxCapacity > 0;

		// Returning here keeps the previous currentMaxRange while there is no inventory.
		if (!hasInventory) return; // Widgets are hidden, no use setting ranges yet

		// Example: a capacity of 1728 gives 27 stacks or 1728 items. A capacity of 32 in stacks
		// divides to 0 and is raised to 1.
		this.currentMaxRange = inStacks ? Math.max(1, maxCapacity / 64) : Math.max(1, maxCapacity);

		// The upper bound is exclusive. Stop reaches currentMaxRange - 1 and start runs from 1 to
		// currentMaxRange, so each can always stay on its side of the other.
		offBelowValue.withRange(0, currentMaxRange);
		onAboveValue.withRange(1, currentMaxRange + 1);

		// Allow shift+scroll to jump by 64 items or 5 stacks
		offBelowValue.withShiftStep(inStacks ? 5 : 64);
		onAboveValue.withShiftStep(inStacks ? 5 : 64);

		// Cap values so they don't exceed the new max
		if (offBelowValue.getState() > currentMaxRange) offBelowValue.setState(currentMaxRange);
		if (onAboveValue.getState() > currentMaxRange) onAboveValue.setState(currentMaxRange);
	}

	private void sendUpdate() {
		// Both values go out in the current unit, together with the flag the server needs to read
		// them.
		PacketDistributor.sendToServer(new ThresholdVoiderPacket(this.menu.blockEntity.getBlockPos(), offBelowValue.getState(), onAboveValue.getState(), inStacks));
	}

	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
		// Read every frame, so the widgets follow the block entity's current capacity while the
		// screen is open.
		boolean hasInventory = this.menu.blockEntity.currentMaxLevel > 0;

		// Show / Hide ScrollInputs based on if inventory was detected
		onAboveMeasure.visible = hasInventory;
		offBelowMeasure.visible = hasInventory;
		onAboveValue.visible = hasInventory;
		offBelowValue.visible = hasInventory;

		this.updateRanges();

		this.renderBackground(graphics, mouseX, mouseY, partialTicks);
		super.render(graphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(graphics, mouseX, mouseY);

		//BLOCK
		int x = leftPos + 13;
		int y = topPos + background.getHeight() - 23;
		if (mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) {
			Direction facing = menu.blockEntity.getBlockState().getValue(ThresholdVoiderBlock.FACING);
			// The attached block is the neighbour opposite the voider's facing.
			BlockPos targetPos = menu.blockEntity.getBlockPos().relative(facing.getOpposite());
			BlockState targetState = menu.blockEntity.getLevel().getBlockState(targetPos);

			List<Component> tooltip;
			if (targetState.isAir()) {
				tooltip = List.of(Component.literal("Not attached to a block").withStyle(ChatFormatting.WHITE));
			} else if (!hasInventory) {
				tooltip = List.of(targetState.getBlock().getName().copy().withStyle(ChatFormatting.WHITE), Component.literal("Incompatible block").withStyle(ChatFormatting.GRAY));
			} else {
				int max = this.menu.blockEntity.currentMaxLevel;
				int current = this.menu.blockEntity.currentLevel;
				// Clamped so that a level above the max shows 0 remaining rather than a negative
				// number.
				int remaining = Math.max(0, max - current);
				String unit = inStacks ? " Stacks" : " Items";

				// In stacks the figures are floored: 100 items shows as 1 stack.
				int displayMax = inStacks ? max / 64 : max;
				int displayCurrent = inStacks ? current / 64 : current;
				int displayRemaining = inStacks ? remaining / 64 : remaining;

				tooltip = List.of(targetState.getBlock().getName().copy().withStyle(ChatFormatting.WHITE), Component.literal("Currently " + displayCurrent + unit).withStyle(ChatFormatting.GOLD), Component.literal("(max. " + displayMax + unit + ")").withStyle(ChatFormatting.GRAY), Component.literal("(" + displayRemaining + unit + " remaining)").withStyle(ChatFormatting.DARK_GRAY));
			}
			graphics.renderComponentTooltip(this.font, tooltip, mouseX, mouseY);
		}
		//LAVA
		x = leftPos + 24;
		y = topPos + 24;
		if (mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) {
			graphics.renderComponentTooltip(this.font, List.of(Component.literal("Start voiding when...").withStyle(ChatFormatting.WHITE)), mouseX, mouseY);
		}
		//BUCKET
		x = leftPos + 24;
		y = topPos + 48;
		if (mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) {
			graphics.renderComponentTooltip(this.font, List.of(Component.literal("Stop voiding when...").withStyle(ChatFormatting.WHITE)), mouseX, mouseY);
		}
	}

	@Override
	protected void renderBg(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
		boolean hasInventory = this.menu.blockEntity.currentMaxLevel > 0;
		background.render(graphics, leftPos, topPos);

		// HIDE FILTER Mask
		int hideX = leftPos + background.getWidth() - 62;
		int hideY = topPos + background.getHeight() - 24;
		int textureU = background.getWidth() - 63;
		int textureV = background.getHeight() - 24;
		// Samples one texel of the background at (width - 63, height - 24) and stretches it over
		// an 18×18 square.
		graphics.blit(background.location, hideX, hideY, 18, 18, textureU, textureV, 1, 1, 256, 256);

		if (hasInventory) {
			AllGuiTextures.THRESHOLD_SWITCH_ITEMCOUNT_INPUTS.render(graphics, leftPos + 44, topPos + 21);
			AllGuiTextures.THRESHOLD_SWITCH_ITEMCOUNT_INPUTS.render(graphics, leftPos + 44, topPos + 45);
		} else {
			AllGuiTextures.THRESHOLD_SWITCH_MISC_INPUTS.render(graphics, leftPos + 44, topPos + 21);
			AllGuiTextures.THRESHOLD_SWITCH_MISC_INPUTS.render(graphics, leftPos + 44, topPos + 45);
		}

		// The marker sits on the start row (y 20) while powered and on the stop row (y 44)
		// otherwise.
		boolean isTopThresholdActive = this.menu.blockEntity.powered;
		int indicatorY = isTopThresholdActive ? 20 : 44;
		AllGuiTextures.THRESHOLD_SWITCH_CURRENT_STATE.render(graphics, leftPos + 20, topPos + indicatorY);

		graphics.renderFakeItem(new ItemStack(Items.LAVA_BUCKET), leftPos + 24, topPos + 24);
		graphics.renderFakeItem(new ItemStack(Items.BUCKET), leftPos + 24, topPos + 48);

		//attached block
		Direction facing = this.menu.blockEntity.getBlockState().getValue(ThresholdVoiderBlock.FACING);
		BlockPos targetPos = this.menu.blockEntity.getBlockPos().relative(facing.getOpposite());
		BlockState targetState = this.menu.blockEntity.getLevel().getBlockState(targetPos);
		ItemStack targetItem = new ItemStack(targetState.getBlock());
		// Air has no item form, so a barrier icon marks the missing block.
		if (targetState.isAir()) targetItem = new ItemStack(Items.BARRIER);
		graphics.renderFakeItem(targetItem, leftPos + 13, topPos + background.getHeight() - 23);
	}

	@Override
	protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
		boolean hasInventory = this.menu.blockEntity.currentMaxLevel > 0;
		graphics.drawString(this.font, this.title, 50, 4, 0x442000, false);

		// Without an inventory only the ≥ and ≤ symbols are drawn, with no number.
		String onText = "≥" + (hasInventory ? " " + onAboveValue.getState() : "");
		graphics.drawString(this.font, onText, 52, 28, 0xFFFFFF, true);

		String offText = "≤" + (hasInventory ? " " + offBelowValue.getState() : "");
		graphics.drawString(this.font, offText, 52, 52, 0xFFFFFF, true);

		if (hasInventory) {
			String measureText = inStacks ? "Stacks" : "Items";
			graphics.drawString(this.font, measureText, 105, 28, 0xFFFFFF, true);
			graphics.drawString(this.font, measureText, 105, 52, 0xFFFFFF, true);
		}
	}
}
