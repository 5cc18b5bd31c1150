// Stand-in for Minecraft's MultifaceSpreader: made from its block; the spreading itself is not called here.
package net.minecraft.world.level.block;

public class MultifaceSpreader {
	public MultifaceSpreader(MultifaceBlock block) {
	}
}
