// Stand-in for Flywheel's PartialModel: a model by id, all of them kept for loading.
package dev.engine_room.flywheel.lib.model.baked;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record PartialModel(ResourceLocation modelLocation) {
	public static final List<PartialModel> ALL = new ArrayList<>();

	public static PartialModel of(ResourceLocation modelLocation) {
		PartialModel model = new PartialModel(modelLocation);
		ALL.add(model);
		return model;
	}
}
