// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

/** Each living entity type's attributes with their default values; every type has max health. */
public class DefaultAttributes {
	public static final Map<EntityType<?>, Map<Attribute, Double>> SUPPLIERS = new HashMap<>();

	public static Map<Attribute, Double> defaults(EntityType<?> type) {
		return SUPPLIERS.computeIfAbsent(type, t -> new LinkedHashMap<>(Map.of(Attributes.MAX_HEALTH, 20.0)));
	}
}
