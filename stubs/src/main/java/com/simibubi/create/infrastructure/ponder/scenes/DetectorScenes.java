// Stand-in for Create's DetectorScenes: Create's threshold switch scene, of which only its title is recorded here.
package com.simibubi.create.infrastructure.ponder.scenes;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;

public class DetectorScenes {
	public static void thresholdSwitch(SceneBuilder scene, SceneBuildingUtil util) {
		scene.title("threshold_switch", "Create's threshold switch scene");
	}
}
