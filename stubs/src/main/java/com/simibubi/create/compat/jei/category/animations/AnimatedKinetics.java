// Stand-in for Create's AnimatedKinetics: the lighting of JEI scenes.
package com.simibubi.create.compat.jei.category.animations;

public class AnimatedKinetics {
	public static final Object DEFAULT_LIGHTING = "default lighting";
}
