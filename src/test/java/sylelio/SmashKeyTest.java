/*
 * Tests the smash key path. press clicks the registered smash key and ticks once, so each press
 * goes through the key handler. dropHeightPicksTier instead calls SmashOnKeyPressedProcedure
 * directly for each height. Starting, cancelling and each refusal run in one sequence, and each
 * step depends on the cooldown the step before it left. The client copy is checked where sync
 * matters.
 */
package sylelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import sylelio.configuration.MovementArrowsconfigConfiguration;
import sylelio.init.SylelioModMobEffects;
import sylelio.network.SylelioModVariables;
import sylelio.procedures.SmashOnKeyPressedProcedure;

import org.junit.jupiter.api.Test;

import net.minecraft.client.KeyMapping;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

class SmashKeyTest {

	private static void press(Host host) {
		KeyMapping.REGISTERED.get("key.sylelio.smash").click();
		host.tick(1);
	}

	private static String lastMessage(ServerPlayer player) {
		return player.messages.get(player.messages.size() - 1).getString();
	}

	/** Smash key: a press 40 blocks up starts a tier 3 smash, a second press cancels it, levitation and the cooldown refuse it. */
	@Test
	void keyStartsCancelsAndRefusesSmash() {
		Host host = new Host();
		ServerPlayer player = host.join(0.5, 41, 0.5);
		SylelioModVariables.PlayerVariables vars = Host.vars(player);
		double cooldown = MovementArrowsconfigConfiguration.SMASHCOOLDOWN.get();
		// A smash needs a full cooldown, so the cooldown is filled first; starting a smash resets
		// it to 0.
		vars.SmashCooldown = cooldown;
		press(host);
		assertEquals(3, vars.SmashFallAnimationLevel);
		assertTrue(vars.playersmashingfallmasg && vars.CANSMASHJUMPNOW);
		assertEquals(0, vars.SmashCooldown);
		assertTrue(player.m_21023_(SylelioModMobEffects.SMASHACTIVATEDPOTIONEFFECT.get()));
		assertEquals("smashanimation3", Host.animation(player.connection.client.player));

		// Pressing again while smashing cancels the smash and sets the cooldown from
		// SMASHFAILERRORCOOLDOWN rather than the full value.
		press(host);
		assertFalse(vars.playersmashingfallmasg || vars.CANSMASHJUMPNOW);
		assertEquals(0, vars.SmashFallAnimationLevel);
		assertFalse(player.m_21023_(SylelioModMobEffects.SMASHACTIVATEDPOTIONEFFECT.get()));
		assertEquals(-1 + MovementArrowsconfigConfiguration.SMASHFAILERRORCOOLDOWN.get(), vars.SmashCooldown);
		assertFalse(Host.vars(player.connection.client.player).playersmashingfallmasg);

		// The cancel left the cooldown below SMASHCOOLDOWN, so this press is refused.
		press(host);
		assertFalse(vars.playersmashingfallmasg);
		assertEquals(MovementArrowsconfigConfiguration.TEXTWHENSMASHISINCOOLDOWN.get(), lastMessage(player));

		// With a smash marked active and the cooldown 10 short, a press must leave the cooldown at
		// the full SMASHCOOLDOWN.
		vars.playersmashingfallmasg = true;
		vars.SmashCooldown = cooldown - 10;
		press(host);
		assertEquals(cooldown, vars.SmashCooldown);

		// f_19620_ is applied for 100 ticks, and while it lasts the press is refused with the
		// levitation message.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 100, 0));
		press(host);
		assertFalse(vars.playersmashingfallmasg);
		assertEquals("you cant smash while levitating or slow falling!", lastMessage(player));
	}

	/** Smash tiers: a drop of exactly SMASHTIER3HEIGHT or SMASHTIER2HEIGHT free blocks picks that tier, one less the tier below. */
	@Test
	void dropHeightPicksTier() {
		Host host = new Host();
		ServerPlayer player = host.join(0.5, 100, 0.5);
		SylelioModVariables.PlayerVariables vars = Host.vars(player);
		double tier3 = MovementArrowsconfigConfiguration.SMASHTIER3HEIGHT.get(), tier2 = MovementArrowsconfigConfiguration.SMASHTIER2HEIGHT.get();
		double[][] cases = { { tier3, 3 }, { tier3 - 1, 2 }, { tier2, 2 }, { tier2 - 1, 1 } };
		for (double[] c : cases) {
			// Each case clears the smash flag and fills the cooldown, so the previous case's smash
			// neither cancels nor blocks this one.
			vars.playersmashingfallmasg = false;
			vars.SmashCooldown = MovementArrowsconfigConfiguration.SMASHCOOLDOWN.get();
			// Each tier boundary is tried at its own height and one block below it.
			player.m_6034_(0.5, c[0] + 0.5, 0.5);
			SmashOnKeyPressedProcedure.execute(host.level, player.getX(), player.getY(), player.getZ(), player);
			assertEquals(c[1], vars.SmashFallAnimationLevel, "drop " + c[0]);
		}
	}
}
