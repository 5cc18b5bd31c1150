// Stand-in for Ponder's PonderSceneRegistrationHelper: storyboards added to PonderIndex by component.
package net.createmod.ponder.api.registration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.resources.ResourceLocation;

public class PonderSceneRegistrationHelper<T> {
	private final String namespace;

	public PonderSceneRegistrationHelper(String namespace) {
		this.namespace = namespace;
	}

	public record StoryBoard(ResourceLocation schematic, BiConsumer<SceneBuilder, SceneBuildingUtil> scene) {
	}

	@SafeVarargs
	public final MultiSceneBuilder forComponents(T... components) {
		return new MultiSceneBuilder(List.of(components));
	}

	public class MultiSceneBuilder {
		private final List<T> components;

		private MultiSceneBuilder(List<T> components) {
			this.components = components;
		}

		public MultiSceneBuilder addStoryBoard(String schematicPath, BiConsumer<SceneBuilder, SceneBuildingUtil> storyBoard) {
			return addStoryBoard(ResourceLocation.fromNamespaceAndPath(namespace, schematicPath), storyBoard);
		}

		public MultiSceneBuilder addStoryBoard(ResourceLocation schematic, BiConsumer<SceneBuilder, SceneBuildingUtil> storyBoard) {
			components.forEach(c -> PonderIndex.SCENES.computeIfAbsent(c, k -> new ArrayList<>()).add(new StoryBoard(schematic, storyBoard)));
			return this;
		}
	}
}
