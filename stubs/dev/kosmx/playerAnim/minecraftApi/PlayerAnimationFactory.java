// Stand-in of the player-animation library for running the sylelio mod here; not the real class.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationFactory {
	public static final FactoryHolder ANIMATION_DATA_FACTORY = new FactoryHolder();

	public static class FactoryHolder {
		final Map<ResourceLocation, Function<AbstractClientPlayer, IAnimation>> factories = new LinkedHashMap<>();

		/** The factory builds the layer stored under id for each client player (the priority, the layer order, is not kept here). */
		public void registerFactory(ResourceLocation id, int priority, Function<AbstractClientPlayer, IAnimation> factory) {
			factories.put(id, factory);
		}
	}
}
