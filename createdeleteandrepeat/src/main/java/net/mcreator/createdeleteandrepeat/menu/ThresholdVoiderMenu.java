/*
 * Container menu for the threshold voider with no slots. It only holds a reference to the block
 * entity for code that uses the menu.
 */
package net.mcreator.createdeleteandrepeat.menu;

import net.mcreator.createdeleteandrepeat.block.entity.ThresholdVoiderBlockEntity;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.ItemStack;

public class ThresholdVoiderMenu extends AbstractContainerMenu {
    public final ThresholdVoiderBlockEntity blockEntity;

    // Client Constructor
    public ThresholdVoiderMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        // Reads the block position the server wrote into the open packet and looks it up in the
        // client's level; the cast assumes a ThresholdVoiderBlockEntity stands there.
        this(id, inv, (ThresholdVoiderBlockEntity) inv.player.level().getBlockEntity(extraData.readBlockPos()));
    }

    // Server Constructor
    public ThresholdVoiderMenu(int id, Inventory inv, ThresholdVoiderBlockEntity entity) {
        super(CreateDeleteAndRepeatModMenus.THRESHOLD_VOIDER.get(), id);
        this.blockEntity = entity;
    }

    @Override
    public boolean stillValid(Player player) {
        // The menu stays open only while that position still holds this block and the player stays
        // within interaction reach.
        return stillValid(ContainerLevelAccess.create(blockEntity.getLevel(), blockEntity.getBlockPos()),
                player, blockEntity.getBlockState().getBlock());
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // With no slots, a shift-click moves nothing.
        return ItemStack.EMPTY;
    }
}
