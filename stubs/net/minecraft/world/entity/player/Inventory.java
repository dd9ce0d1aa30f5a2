// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.entity.player;

public class Inventory {
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
	}
}
