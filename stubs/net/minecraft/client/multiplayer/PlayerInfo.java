// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

/** What a client knows of a player; the game mode is the server's. */
public record PlayerInfo(ServerPlayer player) {
	public GameType m_105325_() {
		return player.f_8941_.m_9290_();
	}
}
