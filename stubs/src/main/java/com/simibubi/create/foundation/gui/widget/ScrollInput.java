// Stand-in for Create's ScrollInput: a value scrolled within [min, max), by the shift step while Shift is held.
package com.simibubi.create.foundation.gui.widget;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ScrollInput extends AbstractWidget {
	protected int state, min, max = 1, shiftStep = 5;
	/**
	 * Only stored here; Create's input also shows it in a tooltip.
	 */
	protected Component title = Component.empty();
	protected Consumer<Integer> onScroll;

	public ScrollInput(int x, int y, int width, int height) {
		super(x, y, width, height);
	}

	public ScrollInput withRange(int min, int max) {
		this.min = min;
		this.max = max;
		return this;
	}

	public ScrollInput withShiftStep(int step) {
		shiftStep = step;
		return this;
	}

	public ScrollInput titled(Component title) {
		this.title = title;
		return this;
	}

	public ScrollInput calling(Consumer<Integer> onScroll) {
		this.onScroll = onScroll;
		return this;
	}

	public int getState() {
		return state;
	}

	public ScrollInput setState(int state) {
		this.state = Math.max(min, Math.min(max - 1, state));
		return this;
	}

	@Override
	public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
		int before = state;
		setState(state + (int) Math.signum(scrollY) * (Screen.hasShiftDown() ? shiftStep : 1));
		if (state == before) return false;
		if (onScroll != null) onScroll.accept(state);
		return true;
	}
}
