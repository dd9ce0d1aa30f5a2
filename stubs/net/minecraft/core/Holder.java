// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public record Holder<T>(ResourceKey<T> key, T value) {
}
