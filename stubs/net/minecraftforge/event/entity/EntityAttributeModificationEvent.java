// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
	public void add(EntityType<?> type, Attribute attribute) {
		DefaultAttributes.defaults(type).put(attribute, attribute.getDefaultValue());
	}

	public void add(EntityType<?> type, Attribute attribute, double value) {
		DefaultAttributes.defaults(type).put(attribute, value);
	}
}
