// Stand-in for Minecraft's ParticleTypes: the game's particles that the code names.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType SMOKE = new SimpleParticleType(false);
	public static final SimpleParticleType CAMPFIRE_COSY_SMOKE = new SimpleParticleType(true);
}
