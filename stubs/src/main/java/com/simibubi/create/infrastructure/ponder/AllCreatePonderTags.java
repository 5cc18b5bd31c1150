// Stand-in for Create's AllCreatePonderTags: the Create ponder categories the code names.
package com.simibubi.create.infrastructure.ponder;

import net.minecraft.resources.ResourceLocation;

public class AllCreatePonderTags {
	public static final ResourceLocation FLUIDS = ResourceLocation.fromNamespaceAndPath("create", "fluids");
	public static final ResourceLocation LOGISTICS = ResourceLocation.fromNamespaceAndPath("create", "logistics");
	public static final ResourceLocation KINETIC_RELAYS = ResourceLocation.fromNamespaceAndPath("create", "kinetic_relays");
}
