// Stand-in for JEI's IRecipeSlotView.
package mezz.jei.api.gui.ingredient;

import java.util.Optional;

public interface IRecipeSlotView {
	<T> Optional<T> getDisplayedIngredient(Class<T> ingredientType);
}
