// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ClientPacketListener {
	public final Map<UUID, PlayerInfo> players = new HashMap<>();

	public PlayerInfo m_104949_(UUID id) {
		return players.get(id);
	}
}
