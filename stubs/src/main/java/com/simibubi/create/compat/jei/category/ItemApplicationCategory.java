// Stand-in for Create's JEI ItemApplicationCategory: records Create's own drawing of a recipe.
package com.simibubi.create.compat.jei.category;

import com.simibubi.create.content.kinetics.deployer.ItemApplicationRecipe;

import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import net.minecraft.client.gui.GuiGraphics;

public class ItemApplicationCategory {
	public void draw(ItemApplicationRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics graphics, double mouseX, double mouseY) {
		graphics.drawn.add("create item application");
	}
}
