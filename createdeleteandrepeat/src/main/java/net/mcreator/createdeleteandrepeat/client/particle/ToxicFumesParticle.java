/*
 * Client-side fumes particle that drifts slowly, rises under negative gravity and loops a 12-frame
 * sprite animation. The nested provider captures the sprite set given at registration and hands
 * it, with the spawn velocity, to each new particle. The drawn size is rescaled on every render
 * call by a value from a separate procedure.
 */
package net.mcreator.createdeleteandrepeat.client.particle;

import net.mcreator.createdeleteandrepeat.procedures.ToxicFumesParticleVisualScaleProcedure;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ToxicFumesParticle extends TextureSheetParticle {

    private final SpriteSet spriteSet;

    public static ToxicFumesParticle.ToxicFumesParticleProvider provider(SpriteSet spriteSet) {
        return new ToxicFumesParticle.ToxicFumesParticleProvider(spriteSet);
    }

    public static class ToxicFumesParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public ToxicFumesParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ToxicFumesParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    protected ToxicFumesParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.setSize(0.5f, 0.5f);
        // Gives 25 to 34 ticks, since nextInt(10) - 5 spans -5 to 4, so the max(1, ...) floor is
        // never reached with these numbers.
        this.lifetime = Math.max(1, 30 + (this.random.nextInt(10) - 5));
        // Negative gravity makes the vanilla tick add upward speed every tick, so the fumes rise.
        this.gravity = -0.3f;
        this.hasPhysics = true;
        // Spawn speeds are scaled down heavily: a speed argument of 10 becomes 0.03 blocks per
        // tick.
        this.xd = vx * 0.003; // Apply a slight X drift for horizontal movement
        this.yd = vy * 0.003; // Apply a slight Y drift
        this.zd = vz * 0.003; // Apply a slight Z drift for horizontal movement
        this.setSpriteFromAge(spriteSet);
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    @Override
    public float getQuadSize(float scale) {
        // The base quad size is multiplied by this factor on every render call, so the size can
        // change during the particle's life.
        double _dynamicSize = ToxicFumesParticleVisualScaleProcedure.execute();
        return super.getQuadSize(scale) * (float) _dynamicSize;
    }

    @Override
    public void tick() {
        super.tick();

        // super.tick() removes the particle once its age reaches its lifetime, so the sprite is
        // not updated after that.
        if (removed)
            return;

        this.setSprite(spriteSet.get((this.age / 3) % 12 + 1, 12)); // кол-во кадров в текстуре и интервал обновления
    }
}
