/*
 * Registers the threshold voider menu type under the mod namespace. IMenuTypeExtension.create
 * builds a type whose factory also receives the extra data buffer, so ThresholdVoiderMenu's
 * constructor must take the window id, the inventory and that buffer.
 */
package net.mcreator.createdeleteandrepeat.init;

import net.mcreator.createdeleteandrepeat.menu.ThresholdVoiderMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreateDeleteAndRepeatModMenus {
	public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "create_delete_and_repeat");
	public static final DeferredHolder<MenuType<?>, MenuType<ThresholdVoiderMenu>> THRESHOLD_VOIDER = MENUS.register("threshold_voider", () -> IMenuTypeExtension.create(ThresholdVoiderMenu::new));
}
