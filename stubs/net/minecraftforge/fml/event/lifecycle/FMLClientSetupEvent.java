// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
