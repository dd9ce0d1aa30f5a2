/*
 * Checks the speed fields that the player tick computes, and the speedometer item. The first test
 * gives a player a fixed motion and compares the results once the sampling window has filled. The
 * second reads the item's tooltip, uses the item and follows the delayed message, explosion and
 * damage by counting ticks.
 */
package sylelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import sylelio.init.SylelioModItems;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

class SpeedometerTest {
	/** The speed fields after a player covers (1.5, 2, 0) over a 5-tick sampling window, synced to the client. */
	@Test
	void speedOverSamplingWindow() {
		Host host = new Host();
		ServerPlayer player = host.join(0.5, 5, 0.5);
		player.m_20242_(true);
		player.setDeltaMovement(new Vec3(0.3, 0.4, 0));
		// With the motion of (0.3, 0.4, 0) each tick, five ticks cover (1.5, 2, 0), length 2.5:
		// that is 0.5 blocks a tick, or 10 blocks/s at 20 ticks a second. The horizontal part, 1.5
		// over five ticks, gives 6.
		host.tick(11);
		assertEquals(10, Host.vars(player).currentplayerspeed, 1e-9);
		assertEquals(6, Host.vars(player).SpeedometerspeedbutnoY, 1e-9);
		assertEquals(10, Host.vars(player.connection.client.player).currentplayerspeed, 1e-9);
	}

	/** The speedometer's tooltip; eating it shows the message, then 25 ticks later the explosion and 225 damage. */
	@Test
	void eatingTheSpeedometer() {
		Host host = new Host();
		ServerPlayer player = host.join(0.5, 1, 0.5);
		ItemStack stack = new ItemStack(SylelioModItems.SPEEDOMETER.get());
		List<Component> tooltip = new ArrayList<>();
		stack.getItem().m_7373_(stack, host.level, tooltip, TooltipFlag.NORMAL);
		assertEquals(List.of(Component.m_237113_("the laziest way i could implement this")), tooltip);
		// Max health 1000 keeps the player alive through the 225 damage, so the loss can be read.
		player.m_21051_(Attributes.MAX_HEALTH).m_22100_(1000);
		player.setHealth(1000);
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		stack.getItem().use(host.level, player, InteractionHand.MAIN_HAND);
		// The message arrives on tick 32 after use, and the explosion 24 ticks later, on tick 56.
		host.tick(31);
		assertTrue(player.messages.isEmpty());
		host.tick(1);
		assertEquals(List.of(Component.m_237113_("Why Did You Do That")), player.messages);
		host.tick(23);
		assertTrue(host.level.explosions.isEmpty());
		host.tick(1);
		Level.ExplosionRecord explosion = host.level.explosions.get(0);
		// The explosion has the player as its source, with radius 6.
		assertEquals(List.of(player, 6f, Level.ExplosionInteraction.MOB), List.of(explosion.source(), explosion.radius(), explosion.interaction()));
		assertEquals(new ResourceLocation("sylelio", "ateaspedometer"), player.lastDamageSource.typeHolder().key().location());
		assertEquals(1000 - 225, player.getHealth());
	}
}
