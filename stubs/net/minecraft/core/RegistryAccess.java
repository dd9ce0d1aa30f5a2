// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryAccess {
	private final Map<ResourceLocation, Registry<?>> registries = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
		return (Registry<T>) registries.computeIfAbsent(key.location(), k -> new Registry<>());
	}
}
