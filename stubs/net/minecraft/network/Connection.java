// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

/** A player's link to the server: in memory for the integrated client, or remote; each has its client side. */
public class Connection {
	private final boolean memory;
	public final Minecraft client;
	public ServerPlayer player;

	public Connection(boolean memory, Minecraft client) {
		this.memory = memory;
		this.client = client;
	}

	public boolean m_129537_() {
		return memory;
	}

	public boolean isMemoryConnection() {
		return memory;
	}

	public boolean m_129536_() {
		return true;
	}

	public boolean isConnected() {
		return true;
	}
}
