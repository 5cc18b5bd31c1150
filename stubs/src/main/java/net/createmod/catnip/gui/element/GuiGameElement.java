// Stand-in for Catnip's GuiGameElement: records a block drawn in a GUI.
package net.createmod.catnip.gui.element;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.level.block.state.BlockState;

public class GuiGameElement {
	private final BlockState state;
	private double scale = 1;

	private GuiGameElement(BlockState state) {
		this.state = state;
	}

	public static GuiGameElement of(BlockState state) {
		return new GuiGameElement(state);
	}

	public GuiGameElement lighting(Object lighting) {
		return this;
	}

	public GuiGameElement scale(double scale) {
		this.scale = scale;
		return this;
	}

	/**
	 * Records the block and scale instead of drawing; lighting is ignored.
	 */
	public void render(GuiGraphics graphics) {
		graphics.drawn.add("block " + state + " scale " + scale);
	}
}
