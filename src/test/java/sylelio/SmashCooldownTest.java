package sylelio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import sylelio.init.SylelioModAttributes;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;

class SmashCooldownTest {
	/** The smash cooldown counts up one a player tick and holds at SMASHCOOLDOWN (80), only while smash is enabled. */
	@Test
	void cooldownCountsUpToLimit() {
		Host host = new Host();
		ServerPlayer player = host.join(0.5, 1, 0.5);
		host.tick(50);
		assertEquals(50, Host.vars(player).SmashCooldown);
		host.tick(40);
		assertEquals(80, Host.vars(player).SmashCooldown);
		assertEquals(80, Host.vars(player.connection.client.player).SmashCooldown);
		player.m_21051_(SylelioModAttributes.ENABLESMASH.get()).m_22100_(0);
		Host.vars(player).SmashCooldown = 0;
		host.tick(10);
		assertEquals(0, Host.vars(player).SmashCooldown);
	}
}
