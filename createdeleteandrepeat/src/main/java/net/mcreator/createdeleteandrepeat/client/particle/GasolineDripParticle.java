/*
 * Defines a client-side drip particle. The provider builds one at the requested position with zero
 * velocity and ignores the speed arguments. Each tick the vanilla particle physics pull it down
 * with full gravity and the sprite advances with age. It is removed on touching ground or when its
 * lifetime runs out.
 */
package net.mcreator.createdeleteandrepeat.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class GasolineDripParticle extends TextureSheetParticle {

    private final SpriteSet sprites;

    protected GasolineDripParticle(ClientLevel level, double x, double y, double z, SpriteSet spriteSet) {
        super(level, x, y, z);
        this.sprites = spriteSet;
        this.setSpriteFromAge(spriteSet);

        this.setSize(0.2F, 0.2F);
        this.gravity = 1.0F;
        this.friction = 0.99F;
        // Lifetime runs from 40 to 200 ticks: a random 0 gives 40 / 0.2 = 200, and a random 0.5
        // gives 40 / 0.6 = 66 after truncation.
        this.lifetime = (int) (40.0D / (Math.random() * 0.8D + 0.2D));
        this.xd = 0.0D;
        this.yd = 0.0D;
        this.zd = 0.0D;
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
    }

    @Override
    public void tick() {
        super.tick();
        this.setSpriteFromAge(this.sprites);
        if (this.onGround) {
            this.remove();
        }
    }

    public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
        return (type, level, x, y, z, xSpeed, ySpeed, zSpeed) -> new GasolineDripParticle(level, x, y, z, spriteSet);
    }
}
