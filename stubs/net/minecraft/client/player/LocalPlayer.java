// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends AbstractClientPlayer {
	private final Minecraft minecraft;
	private final Player server;

	public LocalPlayer(Minecraft minecraft, Player server) {
		super(minecraft.level, server);
		this.minecraft = minecraft;
		this.server = server;
	}

	/** Closes the screen here (its menu's removed runs) and the container on the server. */
	@Override
	public void m_6915_() {
		minecraft.setScreen(null);
		containerMenu = null;
		server.m_6915_();
	}
}
