// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** Players join through a connection whose client gets a copy of every player; login, respawn and dimension change post their events. */
public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/** A new client joins over a memory (integrated) or remote connection. */
	public ServerPlayer connect(String name, boolean memory) {
		Connection connection = new Connection(memory, new Minecraft(server.overworld()));
		connection.client.connectionToServer = connection;
		ServerPlayer player = new ServerPlayer(server.overworld(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		placeNewPlayer(connection, player);
		return player;
	}

	public void placeNewPlayer(Connection connection, ServerPlayer player) {
		player.connection = connection;
		connection.player = player;
		server.getConnection().getConnections().add(connection);
		server.overworld().addFreshEntity(player);
		players.add(player);
		for (ServerPlayer other : players) {
			addCopy(connection, other);
			if (other != player)
				addCopy(other.connection, player);
		}
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	private void addCopy(Connection connection, ServerPlayer player) {
		Minecraft client = connection.client;
		Minecraft.runAs(client, () -> {
			AbstractClientPlayer old = (AbstractClientPlayer) client.level.getEntity(player.getId());
			if (old != null)
				client.level.removeEntity(old);
			AbstractClientPlayer copy = player == connection.player ? new LocalPlayer(client, player) : new AbstractClientPlayer(client.level, player);
			client.level.addFreshEntity(copy);
			client.getConnection().players.put(player.m_36316_().getId(), new PlayerInfo(player));
			if (copy instanceof LocalPlayer local)
				client.setPlayer(local);
		});
	}

	/** A new player takes the old one's place; Clone carries its data over, then the respawn is posted. */
	public ServerPlayer respawn(ServerPlayer old, boolean keepEverything) {
		ServerPlayer player = new ServerPlayer(server.overworld(), old.m_36316_());
		player.setId(old.getId());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepEverything));
		server.overworld().removeEntity(old);
		players.remove(old);
		player.connection = old.connection;
		player.connection.player = player;
		server.overworld().addFreshEntity(player);
		players.add(player);
		for (ServerPlayer other : players)
			addCopy(other.connection, player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	public void changeDimension(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
	}
}
