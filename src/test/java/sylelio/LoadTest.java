package sylelio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LoadTest {
	@Test
	void playerJoinsWithAttributesSet() {
		Host host = new Host();
		var player = host.join(0.5, 1, 0.5);
		host.tick(5);
		assertEquals(0, Host.vars(player).SmashCooldown, 10);
	}
}
