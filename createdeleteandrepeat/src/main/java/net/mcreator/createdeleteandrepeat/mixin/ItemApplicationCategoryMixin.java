/*
 * Replaces the JEI drawing of Create's item application recipes when the first slot shows a copper
 * cogwheel block item. The hook runs at the start of draw. On a match it draws the shadow and
 * arrow textures, renders the cogwheel block with a vertical shaft, and cancels, so Create's own
 * drawing is skipped. Any other recipe falls through to the normal draw.
 */
package net.mcreator.createdeleteandrepeat.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.compat.jei.category.ItemApplicationCategory;
import com.simibubi.create.compat.jei.category.animations.AnimatedKinetics;
import com.simibubi.create.content.kinetics.deployer.ItemApplicationRecipe;
import com.simibubi.create.foundation.gui.AllGuiTextures;

import java.util.Optional;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;

import net.createmod.catnip.gui.element.GuiGameElement;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Direction;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ItemApplicationCategory.class, remap = false)
public class ItemApplicationCategoryMixin {

    @Inject(method = "draw", at = @At("HEAD"), cancellable = true)
    private void overrideDrawForCopperCogwheel(ItemApplicationRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics graphics, double mouseX, double mouseY, CallbackInfo ci) {

        // Slot view 0 is taken as the ingredient to test; the list needs at least one entry, or
        // get(0) throws.
        Optional<ItemStack> displayedIngredient = recipeSlotsView.getSlotViews().get(0)
                .getDisplayedIngredient(VanillaTypes.ITEM_STACK);

        if (displayedIngredient.isPresent()) {
            ItemStack stack = displayedIngredient.get();

            if (stack.getItem() instanceof BlockItem blockItem) {
                String descriptionId = blockItem.getDescriptionId();

                // Matching is by substring of the description id, so any block item whose id
                // contains copper_cogwheel takes this path.
                if (descriptionId.contains("copper_cogwheel")) {
                    // --- START MANUAL DRAWING ---

                    AllGuiTextures.JEI_SHADOW.render(graphics, 62, 47);
                    AllGuiTextures.JEI_DOWN_ARROW.render(graphics, 74, 10);

                    BlockState gearState = blockItem.getBlock().defaultBlockState();
                    // Create standard Shaft (Y-Axis vertical)
                    BlockState shaftState = AllBlocks.SHAFT.getDefaultState().setValue(BlockStateProperties.AXIS, Direction.Axis.Y);

                    PoseStack matrixStack = graphics.pose();
                    // This push and the pop below must stay paired, or the translation and
                    // rotations leak into later JEI drawing.
                    matrixStack.pushPose();

                    // Positioning
                    matrixStack.translate(74f, 51f, 100f); // Adjusted center
                    // A tilt of -15.5 degrees about X, then 22.5 about Y, gives the angled view
                    // used for both models.
                    matrixStack.mulPose(Axis.XP.rotationDegrees(-15.5f));
                    matrixStack.mulPose(Axis.YP.rotationDegrees(22.5f));

                    int scale = 20;

                    // Render Gear
                    GuiGameElement.of(gearState)
                            .lighting(AnimatedKinetics.DEFAULT_LIGHTING)
                            .scale(scale)
                            .render(graphics);

                    // The shaft is drawn under the same pose and scale as the gear, so the two
                    // line up at the same origin.
                    GuiGameElement.of(shaftState)
                            .lighting(AnimatedKinetics.DEFAULT_LIGHTING)
                            .scale(scale)
                            .render(graphics);

                    matrixStack.popPose();

                    // Cancelling only here keeps Create's own draw for every other recipe.
                    ci.cancel();
                }
            }
        }
    }
}
