package sylelio.example;

import sylelio.network.SylelioModVariables;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Does the host's part on the stand-in (stubs/): loads the mod as a client with its integrated
 * server, puts a player on a small stone floor, logs it in, runs some ticks, and prints what the
 * mod registered and the player's synced speed variables.
 */
public class Example {
	public static void main(String[] args) {
		StandInLoader.load(true, Path.of(args.length > 0 ? args[0] : "run/config"));
		ForgeRegistries.ALL.forEach(Example::printModEntries);
		MinecraftServer server = new MinecraftServer();
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				server.overworld().setBlock(new BlockPos(x, 0, z), Blocks.STONE.defaultBlockState(), 3);
		ServerPlayer player = server.getPlayerList().connect("Dev", true);
		player.m_6034_(0.5, 1, 0.5);
		player.setDeltaMovement(new Vec3(0.25, 0, 0));
		Minecraft client = player.connection.client;
		for (int tick = 0; tick < 20; tick++) {
			server.tickServer();
			client.tick();
		}
		SylelioModVariables.PlayerVariables synced = client.player.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		System.out.printf("player at %s, on ground %s%n", player.position(), player.onGround());
		System.out.printf("client copy: currentplayerspeed %.2f, SpeedometerspeedbutnoY %.2f, SmashCooldown %.1f%n", synced.currentplayerspeed, synced.SpeedometerspeedbutnoY, synced.SmashCooldown);
	}

	private static <T> void printModEntries(ForgeRegistry<T> registry) {
		for (T value : registry.getValues())
			if (registry.getKey(value).getNamespace().equals("sylelio"))
				System.out.println(registry.getRegistryKey().location().getPath() + ": " + registry.getKey(value));
	}
}
