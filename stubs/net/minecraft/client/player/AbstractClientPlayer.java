// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

/** A client's copy of a player, following the server's player each client tick. */
public class AbstractClientPlayer extends Player {
	private final Player server;

	public AbstractClientPlayer(ClientLevel level, Player server) {
		super(level, server.m_36316_());
		this.server = server;
		setId(server.getId());
		followServer();
	}

	public void followServer() {
		m_6034_(server.getX(), server.getY(), server.getZ());
		setDeltaMovement(server.getDeltaMovement());
		setYRot(server.m_146908_());
		setXRot(server.m_146909_());
		setOnGround(server.onGround());
		setPose(server.getPose());
		copyAttributesAndEffects(server);
	}
}
