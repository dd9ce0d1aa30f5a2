// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.StandInLoader;

/** Functions from data/<namespace>/functions/*.mcfunction; each run is recorded, no command runs. */
public class ServerFunctionManager {
	private final Map<ResourceLocation, CommandFunction> functions = new HashMap<>();
	public final List<FunctionRun> runs = new ArrayList<>();

	public record FunctionRun(ResourceLocation id, Vec3 position) {
	}

	public ServerFunctionManager() {
		StandInLoader.resources("data/", ".mcfunction").forEach((path, text) -> {
			String[] parts = path.split("/", 4);
			if (parts[2].equals("functions")) {
				ResourceLocation id = new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - ".mcfunction".length()));
				functions.put(id, new CommandFunction(id, List.of(text.split("\n"))));
			}
		});
	}

	public Optional<CommandFunction> m_136118_(ResourceLocation id) {
		return Optional.ofNullable(functions.get(id));
	}

	/**
	 * The result is the function's line count, blank and comment lines included, since nothing
	 * runs; in Minecraft it comes from executing the commands.
	 */
	public int m_136112_(CommandFunction function, CommandSourceStack source) {
		runs.add(new FunctionRun(function.getId(), source.getPosition()));
		return function.lines().size();
	}
}
