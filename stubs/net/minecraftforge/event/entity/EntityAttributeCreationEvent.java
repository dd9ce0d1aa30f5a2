// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.event.entity;

import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
}
