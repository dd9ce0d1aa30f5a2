// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Entries in the order they were registered. */
public class ForgeRegistry<T> implements IForgeRegistry<T> {
	private final ResourceKey<Registry<T>> key;
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	ForgeRegistry(String name) {
		this.key = ResourceKey.createRegistryKey(new ResourceLocation(name));
	}

	public ResourceKey<Registry<T>> getRegistryKey() {
		return key;
	}

	/**
	 * Never frozen, and a repeated id replaces the old value; Forge rejects registration into a
	 * frozen registry.
	 */
	public void register(ResourceLocation id, T value) {
		entries.put(id, value);
	}

	public T getValue(ResourceLocation id) {
		return entries.get(id);
	}

	public Collection<T> getValues() {
		return entries.values();
	}

	public ResourceLocation getKey(T value) {
		for (Map.Entry<ResourceLocation, T> e : entries.entrySet())
			if (e.getValue() == value)
				return e.getKey();
		return null;
	}

	public boolean containsKey(ResourceLocation id) {
		return entries.containsKey(id);
	}
}
