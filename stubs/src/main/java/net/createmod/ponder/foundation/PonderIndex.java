// Stand-in for Ponder's PonderIndex: the plugins, and the scenes and tags they register.
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.minecraft.resources.ResourceLocation;

public class PonderIndex {
	public static final List<PonderPlugin> PLUGINS = new ArrayList<>();
	public static final Map<Object, List<PonderSceneRegistrationHelper.StoryBoard>> SCENES = new LinkedHashMap<>();
	public static final Map<ResourceLocation, List<Object>> TAGS = new LinkedHashMap<>();

	public static void addPlugin(PonderPlugin plugin) {
		PLUGINS.add(plugin);
	}

	public static void registerAll() {
		for (PonderPlugin plugin : PLUGINS) {
			plugin.registerScenes(new PonderSceneRegistrationHelper<>(plugin.getModId()));
			plugin.registerTags(new PonderTagRegistrationHelper<>());
		}
	}
}
