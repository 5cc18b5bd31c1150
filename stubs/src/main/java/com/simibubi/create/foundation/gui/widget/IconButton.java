// Stand-in for Create's IconButton: runs its callback when clicked.
package com.simibubi.create.foundation.gui.widget;

import com.simibubi.create.foundation.gui.AllIcons;

import net.minecraft.client.gui.components.AbstractWidget;

public class IconButton extends AbstractWidget {
	private Runnable callback = () -> {
	};

	/**
	 * The icon is ignored here; Create's button draws it.
	 */
	public IconButton(int x, int y, AllIcons icon) {
		super(x, y, 18, 18);
	}

	public IconButton withCallback(Runnable callback) {
		this.callback = callback;
		return this;
	}

	@Override
	public void onClick(double mouseX, double mouseY) {
		callback.run();
	}
}
