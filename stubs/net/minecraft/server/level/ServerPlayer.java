// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.Connection;
import net.minecraft.world.level.Level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	/** The player's connection, set at login. */
	public Connection connection;

	public ServerPlayer(Level level, GameProfile profile) {
		super(level, profile);
	}
}
