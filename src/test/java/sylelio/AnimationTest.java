/*
 * Runs a Host server with a memory-connected smasher standing 40 blocks above the floor top and a
 * remote watcher on the floor. It reads what each client's own level holds for the smasher's
 * layer.
 */
package sylelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import sylelio.procedures.SetupAnimationsProcedure;
import sylelio.procedures.SmashOnKeyPressedProcedure;

import org.junit.jupiter.api.Test;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;

class AnimationTest {
	/** A name with no resource plays nothing on a remote client; a server-side smash start plays smashanimation3 there, and not through the memory connection. */
	@Test
	void animationMessageReachesRemoteClient() {
		Host host = new Host();
		ServerPlayer player = host.join("Smasher", true, 0.5, 41, 0.5);
		ServerPlayer watcher = host.join("Watcher", false, 5.5, 1, 5.5);
		// The message is sent straight to the watcher's connection, bypassing any procedure.
		SylelioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SylelioModAnimationMessage(Component.m_237113_("nosuchanimation"), player.getId(), true), watcher.connection, NetworkDirection.PLAY_TO_CLIENT);
		assertNull(Host.animation((AbstractClientPlayer) watcher.connection.client.level.getEntity(player.getId())));
		// 80 is the default SMASHCOOLDOWN that LoadTest finds in the config file, and the cap
		// ConfigTest shows the cooldown stopping at.
		Host.vars(player).SmashCooldown = 80;
		SmashOnKeyPressedProcedure.execute(host.level, player.getX(), player.getY(), player.getZ(), player);
		assertEquals("smashanimation3", Host.animation((AbstractClientPlayer) watcher.connection.client.level.getEntity(player.getId())));
		// The broadcast skips the smasher's memory connection, so its own client's layer stays
		// empty.
		assertNull(Host.animation((AbstractClientPlayer) player.connection.client.level.getEntity(player.getId())));
	}
}
