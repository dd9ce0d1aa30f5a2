// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** A client's view of a server level: the same blocks, its own copies of the players. */
public class ClientLevel extends Level {
	private final Minecraft minecraft;

	public ClientLevel(Minecraft minecraft, Level serverLevel) {
		super(true, serverLevel);
		this.minecraft = minecraft;
	}

	@Override
	public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
		super.m_7106_(options, x, y, z, dx, dy, dz);
		minecraft.particleEngine.createParticle(options, this, x, y, z, dx, dy, dz);
	}

	public void followServer() {
		for (Entity entity : getAllEntities())
			if (entity instanceof AbstractClientPlayer player)
				player.followServer();
	}
}
