// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class PlayMessages {
	public record SpawnEntity(Entity entity) implements Packet<ClientGamePacketListener> {
	}
}
