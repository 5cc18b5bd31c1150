// Stand-in for Create's AllGuiTextures: GUI textures with a size, recorded when drawn.
package com.simibubi.create.foundation.gui;

import java.util.Locale;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public enum AllGuiTextures {
	THRESHOLD_SWITCH(190, 100), THRESHOLD_SWITCH_ITEMCOUNT_INPUTS(100, 18), THRESHOLD_SWITCH_MISC_INPUTS(100, 18),
	THRESHOLD_SWITCH_CURRENT_STATE(8, 18), JEI_SHADOW(50, 10), JEI_DOWN_ARROW(18, 14);

	public final ResourceLocation location = ResourceLocation.fromNamespaceAndPath("create", "textures/gui/" + name().toLowerCase(Locale.ROOT) + ".png");
	private final int width, height;

	AllGuiTextures(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Only records the name in drawn; Create blits the texture region.
	 */
	public void render(GuiGraphics graphics, int x, int y) {
		graphics.drawn.add("texture " + name());
	}
}
