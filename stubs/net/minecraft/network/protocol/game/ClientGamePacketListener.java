// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
