package net.mcreator.createdeleteandrepeat;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.resources.ResourceLocation;

public class CreateDeleteAndRepeatAllPartialModels {

    // Builds a block partial model from a path in the mod's namespace.
    private static PartialModel block(final String path) {
        return PartialModel.of(ResourceLocation.fromNamespaceAndPath("create_delete_and_repeat", path));
    }

    /**
     * Each path is resolved in the create_delete_and_repeat namespace, so a model name here must
     * exist under that namespace.
     */
    public static final PartialModel
            COPPER_COGWHEEL = block("copper_cogwheel"),
            LARGE_COPPER_COGWHEEL = block("large_copper_cogwheel");

    // Loads this class so the partial models above get created.
    public static void init() {
    }
}
