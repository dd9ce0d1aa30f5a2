// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
	/** quadSize: fixed at 0.2, the top of the real random 0.1 to 0.2 */
	public float f_107663_ = 0.2F;
	/** The sprite set the sprite was picked from (no textures are kept here). */
	public SpriteSet sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	/** pickSprite */
	public void m_108335_(SpriteSet spriteSet) {
		sprite = spriteSet;
	}
}
