// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	private final GameType gameType = GameType.SURVIVAL;

	public GameType m_9290_() {
		return gameType;
	}
}
