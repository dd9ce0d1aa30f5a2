// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.event.entity;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	public void put(EntityType<?> type, Map<Attribute, Double> attributes) {
		DefaultAttributes.defaults(type).putAll(attributes);
	}
}
