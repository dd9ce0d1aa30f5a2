/*
 * Checks that movementarrows-movement.toml drives the mod. Each test rewrites the file under
 * Host.CONFIG, reloads through StandInLoader, and puts the original text back in a finally block
 * so later tests never see edited values. edit() throws when the expected default line is missing,
 * so a changed default fails the test instead of leaving the file unedited.
 */
package sylelio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import sylelio.init.SylelioModAttributes;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.StandInLoader;

class ConfigTest {
	private static final Path MOVEMENT = Host.CONFIG.resolve("movementarrows-movement.toml");

	/** A value edited in the config file is the value the mod uses (the cooldown stops at the new SMASHCOOLDOWN). */
	@Test
	void editedValueIsUsed() throws Exception {
		Host host = new Host();
		String original = Files.readString(MOVEMENT);
		try {
			edit(original, "\"Smash Cooldown in ticks\" = 80.0", "\"Smash Cooldown in ticks\" = 10.0");
			ServerPlayer player = host.join(0.5, 1, 0.5);
			host.tick(30);
			// With SMASHCOOLDOWN edited to 10, the cooldown reads 10 after 30 ticks: it has
			// stopped at the new cap.
			assertEquals(10, Host.vars(player).SmashCooldown);
		} finally {
			restore(original);
		}
	}

	/** Login sets the attributes from the config, replacing set values only while the override setting is on. */
	@Test
	void attributesOnJoin() throws Exception {
		Host host = new Host();
		ServerPlayer overridden = new ServerPlayer(host.level, new GameProfile(UUID.randomUUID(), "A"));
		// ENABLESMASH is set to 0 before login; with override on, login overwrites it to 1 along
		// with the other four.
		overridden.m_21051_(SylelioModAttributes.ENABLESMASH.get()).m_22100_(0);
		host.login(overridden);
		assertEquals(List.of(1.0, 1.0, 1.0, 1.0, 1.0), values(overridden));
		String original = Files.readString(MOVEMENT);
		try {
			// One rewrite disables slide and turns override off. The pre-set 0 for smash survives,
			// and slide, still at its -1 start, takes the config's false as 0.
			edit(original.replace("\"Enable Slide\" = true", "\"Enable Slide\" = false"), "\"Should Config override Attributes\" = true", "\"Should Config override Attributes\" = false");
			ServerPlayer kept = new ServerPlayer(host.level, new GameProfile(UUID.randomUUID(), "B"));
			kept.m_21051_(SylelioModAttributes.ENABLESMASH.get()).m_22100_(0);
			host.login(kept);
			assertEquals(List.of(0.0, 0.0, 1.0, 1.0, 1.0), values(kept));
		} finally {
			restore(original);
		}
	}

	private static List<Double> values(ServerPlayer player) {
		// Base values in the order of LoadTest.ATTRIBUTES, so the expected lists follow that
		// order.
		return LoadTest.ATTRIBUTES.stream().map(a -> player.m_21051_(a.get()).m_22115_()).toList();
	}

	private static void edit(String text, String from, String to) throws Exception {
		if (!text.contains(from))
			throw new IllegalStateException(from);
		Files.writeString(MOVEMENT, text.replace(from, to));
		// Reloading makes the edited file take effect without restarting the host.
		StandInLoader.loadConfigs();
	}

	private static void restore(String original) throws Exception {
		Files.writeString(MOVEMENT, original);
		StandInLoader.loadConfigs();
	}
}
