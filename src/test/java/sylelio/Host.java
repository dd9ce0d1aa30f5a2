package sylelio;

import sylelio.network.SylelioModVariables;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.StandInLoader;

/**
 * Test helper: loads the mod once through the stand-in loader as a client, as the host does, and
 * gives each test a fresh server whose level has a stone floor at y 0 (its top at y 1).
 */
public final class Host {
	public static final Path CONFIG = Path.of("target", "test-config");
	public final MinecraftServer server;
	public final ServerLevel level;

	public Host() {
		StandInLoader.load(true, CONFIG);
		server = new MinecraftServer();
		level = server.overworld();
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 16; z++)
				level.setBlock(new BlockPos(x, 0, z), Blocks.STONE.defaultBlockState(), 3);
	}

	/** A player logged in over a memory connection, or a remote one, standing at x, y, z. */
	public ServerPlayer join(String name, boolean memory, double x, double y, double z) {
		ServerPlayer player = server.getPlayerList().connect(name, memory);
		player.m_6034_(x, y, z);
		return player;
	}

	public ServerPlayer join(double x, double y, double z) {
		return join("Steve", true, x, y, z);
	}

	/** Logs in a player made beforehand, over a new memory connection. */
	public ServerPlayer login(ServerPlayer player) {
		Connection connection = new Connection(true, new Minecraft(level));
		connection.client.connectionToServer = connection;
		server.getPlayerList().placeNewPlayer(connection, player);
		return player;
	}

	/** Server ticks, each followed by a tick of every connected client. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tickServer();
			for (Connection connection : server.getConnection().getConnections())
				connection.client.tick();
		}
	}

	/** The name of the animation playing on a client player's sylelio:player_animation layer. */
	public static String animation(AbstractClientPlayer player) {
		ModifierLayer<?> layer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("sylelio", "player_animation"));
		return layer.getAnimation() == null ? null : ((KeyframeAnimationPlayer) layer.getAnimation()).getData().name();
	}

	/** Values rounded to six places, for comparing vectors. */
	public static List<Double> round(double... values) {
		return Arrays.stream(values).map(v -> Math.round(v * 1e6) / 1e6 + 0.0).boxed().toList();
	}

	public static SylelioModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
