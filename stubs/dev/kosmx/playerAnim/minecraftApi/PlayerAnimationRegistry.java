// Stand-in of the player-animation library for running the sylelio mod here; not the real class.
package dev.kosmx.playerAnim.minecraftApi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationRegistry {
	/** The animation in assets/<namespace>/player_animation/<path>.json on the classpath, or null when there is none. */
	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		InputStream in = PlayerAnimationRegistry.class.getClassLoader().getResourceAsStream("assets/" + id.getNamespace() + "/player_animation/" + id.getPath() + ".json");
		if (in == null)
			return null;
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
			JsonObject emote = json.getAsJsonObject("emote");
			return new KeyframeAnimation(json.get("name").getAsString(), emote.get("beginTick").getAsInt(), emote.get("endTick").getAsInt(), emote.get("stopTick").getAsInt(), emote.get("isLoop").getAsBoolean());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
