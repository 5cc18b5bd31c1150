// Stand-in for Minecraft's Screen: widgets, init with the client, and the Shift key.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
	// Whether Shift is held on the keyboard.
	public static boolean shiftDown;
	protected final Component title;
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;
	private final List<AbstractWidget> children = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	public static boolean hasShiftDown() {
		// Reads only the settable field, where Minecraft polls the left and right Shift keys.
		return shiftDown;
	}

	public List<AbstractWidget> children() {
		return children;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		children.clear();
		init();
	}

	protected void init() {
	}

	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		children.add(widget);
		return widget;
	}

	public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
	}

	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// Never calls renderBackground, which Minecraft's render calls first.
		for (AbstractWidget widget : children) if (widget.visible) widget.render(graphics, mouseX, mouseY, partialTick);
	}
}
