// Stand-in for Create's AllPartialModels: the Create model that the code names.
package com.simibubi.create;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.resources.ResourceLocation;

public class AllPartialModels {
	public static final PartialModel COGWHEEL_SHAFT = PartialModel.of(ResourceLocation.fromNamespaceAndPath("create", "block/cogwheel_shaft"));
}
