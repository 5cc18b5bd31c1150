// Stand-in for Minecraft's TextureSheetParticle: a particle drawn with a sprite.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
	protected TextureAtlasSprite sprite;
	/**
	 * Fixed here; Minecraft picks a random size from 0.1 to under 0.2.
	 */
	protected float quadSize = 0.2F;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public TextureAtlasSprite getSprite() {
		return sprite;
	}

	protected void setSprite(TextureAtlasSprite sprite) {
		this.sprite = sprite;
	}

	public void setSpriteFromAge(SpriteSet sprites) {
		if (!removed) setSprite(sprites.get(age, lifetime));
	}

	public float getQuadSize(float partialTick) {
		return quadSize;
	}
}
