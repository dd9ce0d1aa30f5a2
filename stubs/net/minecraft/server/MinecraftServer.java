// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.damagesource.DamageType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.StandInLoader;

/** One level; the damage types and functions come from the mod's data files. */
public class MinecraftServer {
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final ServerFunctionManager functions = new ServerFunctionManager();
	private final ServerConnectionListener connection = new ServerConnectionListener();
	private final PlayerList playerList = new PlayerList(this);
	private final ServerLevel overworld;

	public MinecraftServer() {
		Registry<DamageType> damageTypes = registryAccess.m_175515_(Registries.f_268580_);
		StandInLoader.resources("data/", ".json").forEach((path, text) -> {
			String[] parts = path.split("/");
			// Only files directly under data/<namespace>/damage_type/ load here, and only two
			// fields are read, where Minecraft also loads subfolders and reads every field.
			if (parts.length == 4 && parts[2].equals("damage_type")) {
				JsonObject json = JsonParser.parseString(text).getAsJsonObject();
				damageTypes.entries.put(new ResourceLocation(parts[1], parts[3].replace(".json", "")), new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
			}
		});
		overworld = new ServerLevel(this);
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public ServerFunctionManager m_129890_() {
		return functions;
	}

	public ServerConnectionListener m_129919_() {
		return connection;
	}

	public ServerConnectionListener getConnection() {
		return connection;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	/**
	 * Only the one level ticks here, where Minecraft ticks every level between the two events.
	 */
	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		overworld.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}
}
