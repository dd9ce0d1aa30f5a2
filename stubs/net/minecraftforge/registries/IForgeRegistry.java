// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<T> {
	T getValue(ResourceLocation id);

	Collection<T> getValues();

	ResourceLocation getKey(T value);

	boolean containsKey(ResourceLocation id);
}
