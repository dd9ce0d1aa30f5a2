// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.eventbus.api;

public class Event {
}
