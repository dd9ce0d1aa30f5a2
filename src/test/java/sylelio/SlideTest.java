/*
 * Sets a player's slide variables directly and ticks the Host to check the slide procedure. slide
 * marks the slide as running and held, and sets the horizontal speed, a stop number of 2 and a yaw
 * of 0, which the checks read as a push along +z. The first test follows the stop number down by
 * the friction config each tick until the slide ends. The second checks the bounce over water
 * against a speed threshold.
 */
package sylelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import sylelio.configuration.MovementArrowsconfigConfiguration;
import sylelio.network.SylelioModVariables;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class SlideTest {
	private static SylelioModVariables.PlayerVariables slide(ServerPlayer player, double speed) {
		SylelioModVariables.PlayerVariables vars = Host.vars(player);
		vars.slidehasbeensliding = vars.SlidingHeldDown = true;
		vars.SpeedometerspeedbutnoY = speed;
		vars.slidestopnumber = 2;
		vars.slideYAW = 0;
		return vars;
	}

	/** Slide: each tick pushes the player along +z while friction lowers slidestopnumber; at 0.2 or less the slide ends and the player stands. */
	@Test
	void slidePushesSlowsAndEnds() {
		Host host = new Host();
		ServerPlayer player = host.join(0.5, 1, 0.5);
		host.tick(1);
		SylelioModVariables.PlayerVariables vars = slide(player, 12);
		double friction = MovementArrowsconfigConfiguration.SLIDEFRICTIONCONFIG.get(), divisor = MovementArrowsconfigConfiguration.STARTSLIDINGSPEEDVARIABLE.get();
		// From 2, the stop number falls by SLIDEFRICTIONCONFIG each tick, and each tick's z motion
		// is the value the stop number held before that tick divided by STARTSLIDINGSPEEDVARIABLE.
		while (vars.slidestopnumber > 0.2) {
			double stop = vars.slidestopnumber;
			host.tick(1);
			assertEquals(stop / divisor, player.getDeltaMovement().z(), 1e-9);
			assertEquals(stop - friction, vars.slidestopnumber, 1e-9);
			assertTrue(vars.disableplayermovementinputs);
			assertEquals(Pose.SPIN_ATTACK, player.getPose());
		}
		// Falling to 0.2 does not end the slide at once: it is still on with speed above 4, and
		// only the next tick clears the flags and stands the player up.
		assertTrue(vars.slidehasbeensliding && vars.SpeedometerspeedbutnoY > 4);
		host.tick(1);
		assertFalse(vars.slidehasbeensliding || vars.SlidingHeldDown || vars.disableplayermovementinputs);
		assertEquals(Pose.STANDING, player.getPose());
		assertTrue(player.getZ() > 1.5);
	}

	/** Slide on water: above 9 blocks/s a sliding player over water is bounced up; at 9 it is only skimmed. */
	@Test
	void slideBouncesOnWater() {
		Host host = new Host();
		host.level.setBlock(new BlockPos(0, 0, 0), Blocks.WATER.defaultBlockState(), 3);
		ServerPlayer player = host.join(0.5, 1, 0.5);
		slide(player, 12);
		host.tick(1);
		// Speed 12 is above the threshold of 9, so the player gets an upward 0.4 and the water
		// plop sound.
		assertEquals(0.4, player.getDeltaMovement().y(), 1e-9);
		assertEquals("sylelio:waterplopslide", host.level.sounds.get(host.level.sounds.size() - 1).sound().location().toString());
		// Position and motion are reset so the second slide starts from the same spot at rest; 9
		// is not above the threshold and gives only 0.01 upward.
		player.m_6034_(0.5, 1, 0.5);
		player.setDeltaMovement(Vec3.f_82478_);
		slide(player, 9);
		host.tick(1);
		assertEquals(0.01, player.getDeltaMovement().y(), 1e-9);
	}
}
