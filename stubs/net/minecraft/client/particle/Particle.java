// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	public final ClientLevel level;
	public double xo, yo, zo;
	public double x, y, z;
	/** xd yd zd */
	public double f_107215_, f_107216_, f_107217_;
	/** hasPhysics */
	public boolean f_107219_ = true;
	/** age */
	public int f_107224_;
	/** lifetime: fixed at 4, where the real one draws 4 to 40 at random */
	public int f_107225_ = 4;
	/** gravity */
	public float f_107226_;
	/** alpha */
	public float f_107230_ = 1.0F;
	public float friction = 0.98F;
	public float bbWidth = 0.6F, bbHeight = 1.8F;
	public boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		m_107250_(0.2F, 0.2F);
		this.x = this.xo = x;
		this.y = this.yo = y;
		this.z = this.zo = z;
	}

	/** setSize */
	protected void m_107250_(float width, float height) {
		bbWidth = width;
		bbHeight = height;
	}

	/** getRenderType */
	public abstract ParticleRenderType m_7556_();

	/** tick: ages, goes at the end of its lifetime, else falls by gravity and moves (no collisions here). */
	public void m_5989_() {
		xo = x;
		yo = y;
		zo = z;
		if (f_107224_++ >= f_107225_) {
			remove();
		} else {
			f_107216_ -= 0.04D * f_107226_;
			move(f_107215_, f_107216_, f_107217_);
			f_107215_ *= friction;
			f_107216_ *= friction;
			f_107217_ *= friction;
		}
	}

	public void move(double dx, double dy, double dz) {
		x += dx;
		y += dy;
		z += dz;
	}

	public void remove() {
		removed = true;
	}

	public boolean isAlive() {
		return !removed;
	}
}
