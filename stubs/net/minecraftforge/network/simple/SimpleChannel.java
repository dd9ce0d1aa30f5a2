// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Each message is encoded into bytes, decoded on the receiving side and handled there: on the
 * client of the connection it is sent to, or on the server with the sending client's player.
 */
public class SimpleChannel {
	private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	/**
	 * The index is stored but never used: messages are found by their class, unlike Forge, where
	 * the index marks each message on the wire.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Message<>(index, encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		Message<M> registered = (Message<M>) messages.get(message.getClass());
		if (registered == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name);
		FriendlyByteBuf out = new FriendlyByteBuf();
		registered.encoder.accept(message, out);
		M decoded = registered.decoder.apply(new FriendlyByteBuf(out.toBytes()));
		registered.handler.accept(decoded, () -> context);
	}

	public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
		if (connection != null && connection.client != null && connection.isConnected())
			Minecraft.runAs(connection.client, () -> deliver(message, new NetworkEvent.Context(direction, null)));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		sendTo(message, target.connection().get(), NetworkDirection.PLAY_TO_CLIENT);
	}

	public <M> void sendToServer(M message) {
		Connection connection = Minecraft.getInstance().connectionToServer;
		// The handler runs within this call, while Forge sends the message over the connection and
		// handles it later on the server.
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, connection.player));
	}
}
