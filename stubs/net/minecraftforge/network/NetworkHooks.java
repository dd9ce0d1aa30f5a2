// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	private static int nextContainerId = 1;

	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		return new PlayMessages.SpawnEntity(entity);
	}

	/**
	 * Opens the menu on the server, then on the player's client: the client's menu is made by its
	 * type's factory from the written position, and its screen opens through MenuScreens.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		int id = nextContainerId++;
		AbstractContainerMenu menu = provider.createMenu(id, player.getInventory(), player);
		player.containerMenu = menu;
		Connection connection = player.connection;
		if (connection == null || connection.client == null)
			return;
		FriendlyByteBuf data = new FriendlyByteBuf();
		data.writeBlockPos(pos);
		Minecraft.runAs(connection.client, () -> {
			Minecraft client = Minecraft.getInstance();
			MenuType type = menu.getType();
			AbstractContainerMenu clientMenu = type.create(id, client.player.getInventory(), new FriendlyByteBuf(data.toBytes()));
			client.player.containerMenu = clientMenu;
			MenuScreens.create(type, client, id, provider.getDisplayName(), clientMenu);
		});
	}
}
