/*
 * Checks the per-player variable record end to end against the Host: attaching it, saving and
 * loading, copying on respawn, sync at login and the network sync message. The two helpers reflect
 * over every public field of PlayerVariables, so a new field is covered without editing the tests.
 * fill gives each field a value unlike its default, and assertSameFields compares the fields one
 * at a time. deliver passes a message through encoding, decoding from the written bytes and the
 * client handler, as a real packet would go.
 */
package sylelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import sylelio.network.SylelioModVariables.PlayerVariables;
import sylelio.network.SylelioModVariables.PlayerVariablesSyncMessage;

import java.lang.reflect.Field;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

class PlayerVariablesTest {
	/** Variables attach to players only, save and load, survive a clone (only the momentum vector after death) and reach the client at login. */
	@Test
	void playerVariables() {
		Host host = new Host();
		// Host.vars returns null for a FakePlayer, so variables attach to real players only.
		assertNull(Host.vars(new FakePlayer(host.level, new GameProfile(UUID.randomUUID(), "Fake"))));
		ServerPlayer player = new ServerPlayer(host.level, new GameProfile(UUID.randomUUID(), "Alex"));
		fill(Host.vars(player));
		host.login(player);
		assertSameFields(Host.vars(player), Host.vars(player.connection.client.player));
		// A fresh player built from player.m_36316_() is given only the saved tag, so only what
		// saveWithoutId writes can reach it.
		ServerPlayer loaded = new ServerPlayer(host.level, player.m_36316_());
		loaded.load(player.saveWithoutId(new CompoundTag()));
		assertSameFields(Host.vars(player), Host.vars(loaded));
		// With true the respawn keeps every variable, and the client copy must match as well, so
		// the clone is synced too.
		ServerPlayer kept = host.server.getPlayerList().respawn(player, true);
		assertSameFields(Host.vars(player), Host.vars(kept));
		assertSameFields(Host.vars(player), Host.vars(kept.connection.client.player));
		// With false only momentumsavervector survives, and every other field must be back at its
		// default, which expected holds.
		ServerPlayer died = host.server.getPlayerList().respawn(kept, false);
		PlayerVariables expected = new PlayerVariables();
		expected.momentumsavervector = Host.vars(kept).momentumsavervector;
		assertSameFields(expected, Host.vars(died));
	}

	/** The sync message carries every field through FriendlyByteBuf, with each Direction and the vector list; a copy arriving on the server is dropped. */
	@Test
	void syncMessageRoundTrip() {
		Host host = new Host();
		Minecraft client = host.join(0.5, 1, 0.5).connection.client;
		PlayerVariables sent = new PlayerVariables();
		fill(sent);
		for (Direction direction : Direction.values()) {
			sent.startwallslidingdirection = direction;
			// 5 - ordinal mirrors the order, so the two direction fields never match: ordinal 0
			// pairs with 5 and 2 with 3, and because the sum 5 is odd no direction pairs with
			// itself.
			sent.wallhangingdirection = Direction.values()[5 - direction.ordinal()];
			deliver(client, sent, NetworkDirection.PLAY_TO_CLIENT);
			assertSameFields(sent, Host.vars(client.player));
		}
		// A copy arriving on the server side must still be marked handled, but it must leave the
		// client's variables at the last values sent.
		deliver(client, new PlayerVariables(), NetworkDirection.PLAY_TO_SERVER);
		assertSameFields(sent, Host.vars(client.player));
	}

	private static void deliver(Minecraft client, PlayerVariables variables, NetworkDirection direction) {
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		PlayerVariablesSyncMessage.buffer(new PlayerVariablesSyncMessage(variables), buffer);
		// The decoder reads a new buffer built from the written bytes, so the handler sees only
		// what buffer wrote.
		PlayerVariablesSyncMessage decoded = new PlayerVariablesSyncMessage(new FriendlyByteBuf(buffer.toBytes()));
		NetworkEvent.Context context = new NetworkEvent.Context(direction, null);
		Minecraft.runAs(client, () -> PlayerVariablesSyncMessage.handler(decoded, () -> context));
		assertTrue(context.getPacketHandled());
	}

	/**
	 * Counter i rises before each field, so a double field gets its position plus 0.25, for
	 * example 3.25 for the third field, and any other field gets a Vec3 whose y is the position.
	 * Booleans become true. Direction fields move three places on in Direction.values(), wrapping
	 * at 6, so they always differ from their starting value.
	 */
	static void fill(PlayerVariables variables) {
		try {
			int i = 0;
			for (Field field : PlayerVariables.class.getFields()) {
				i++;
				if (field.getType() == boolean.class)
					field.set(variables, true);
				else if (field.getType() == double.class)
					field.set(variables, i + 0.25);
				else if (field.getType() == Direction.class)
					field.set(variables, Direction.values()[(((Direction) field.get(variables)).ordinal() + 3) % 6]);
				else
					field.set(variables, new Vec3(-1.5, i, 0.125));
			}
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * The field name is the failure message, so a failing check names the field that did not carry
	 * over.
	 */
	static void assertSameFields(PlayerVariables expected, PlayerVariables actual) {
		try {
			for (Field field : PlayerVariables.class.getFields())
				assertEquals(field.get(expected), field.get(actual), field.getName());
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}
}
