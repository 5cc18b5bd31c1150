// Stand-in for Minecraft's Particle: moves by its speed under gravity and friction, against the level's blocks, until its lifetime ends.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

public abstract class Particle {
	protected final ClientLevel level;
	protected final RandomSource random = RandomSource.create();
	protected double x, y, z, xd, yd, zd;
	protected int age, lifetime;
	protected float gravity, friction = 0.98F;
	protected boolean onGround, hasPhysics = true, removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		lifetime = 4 + random.nextInt(8);
	}

	public abstract ParticleRenderType getRenderType();

	public void tick() {
		if (age++ >= lifetime) {
			remove();
			return;
		}
		yd -= 0.04 * gravity;
		move(xd, yd, zd);
		xd *= friction;
		yd *= friction;
		zd *= friction;
		if (onGround) {
			xd *= 0.7;
			zd *= 0.7;
		}
	}

	// Each axis moves alone; a step into a block with a shape is stopped, and a fall stops on the block's top.
	public void move(double dx, double dy, double dz) {
		onGround = false;
		if (!(hasPhysics && solidAt(x + dx, y, z))) x += dx;
		if (!(hasPhysics && solidAt(x, y + dy, z))) y += dy;
		else if (dy < 0) {
			onGround = true;
			y = Math.floor(y + dy) + 1;
		}
		if (!(hasPhysics && solidAt(x, y, z + dz))) z += dz;
	}

	private boolean solidAt(double px, double py, double pz) {
		BlockPos pos = BlockPos.containing(px, py, pz);
		return !level.getBlockState(pos).getShape(level, pos).isEmpty();
	}

	protected void setSize(float width, float height) {
	}

	public void remove() {
		removed = true;
	}

	public boolean isAlive() {
		return !removed;
	}

	public Vec3 getPos() {
		return new Vec3(x, y, z);
	}

	public int getLifetime() {
		return lifetime;
	}
}
