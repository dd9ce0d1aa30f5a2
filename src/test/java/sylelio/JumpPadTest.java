/*
 * Drives the jump pad GUI end to end. open() uses the block as a right-click would and requires
 * that this leaves the pad's screen open on the player's client. type() focuses one box and feeds
 * characters through the screen. stored() reads the four values back from the block entity's
 * persistent data. Values reach the pad only when the screen closes, so every check of stored data
 * follows a close.
 */
package sylelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import sylelio.client.gui.PitchyawjumpadguiScreen;
import sylelio.init.SylelioModBlocks;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

class JumpPadTest {
	/** On each of the three pads, values typed in its screen are stored on escape; the pad then shows its direction and launches a player stepping on it. */
	@Test
	void screenDirectionAndLaunch() {
		Host host = new Host();
		ServerPlayer player = host.join(0.5, 1, 0.5);
		List<Block> pads = List.of(SylelioModBlocks.PITCHYAWJUMPAD.get(), SylelioModBlocks.PITCHYAWJUMPADSTAIR.get(), SylelioModBlocks.PITCHYAWJUMPADSLAB.get());
		for (int i = 0; i < 3; i++) {
			// Pads go at x 3, 6 and 9, on the floor's top layer.
			BlockPos pos = new BlockPos(3 * i + 3, 1, 0);
			host.level.setBlock(pos, pads.get(i).defaultBlockState(), 3);
			PitchyawjumpadguiScreen screen = open(host, player, pos);
			// On a fresh pad the show-angle checkbox starts unchecked.
			assertFalse(PitchyawjumpadguiScreen.show_angle.m_93840_());
			type(screen, PitchyawjumpadguiScreen.jumpadyaw, "90");
			type(screen, PitchyawjumpadguiScreen.jumpadpitch, "45");
			type(screen, PitchyawjumpadguiScreen.jumpadforce, "2");
			PitchyawjumpadguiScreen.show_angle.onPress();
			// Key 256 is GLFW's Escape code; it runs on the player's client, so the screen closes
			// through its own key handling.
			Minecraft.runAs(player.connection.client, () -> screen.m_7933_(256, 0, 0));
			assertNull(player.connection.client.screen);
			assertEquals(List.of(90.0, 45.0, 2.0, true), stored(host, pos));
			host.level.particles.clear();
			host.tick(2);
			// Only the matching particle type at the pad's centre x is kept.
			List<Level.ParticleRecord> shown = host.level.particles.stream().filter(p -> p.options() == ParticleTypes.f_123810_ && p.x() == pos.getX() + 0.5).toList();
			assertEquals(2, shown.size());
			double s = 0.6 * Math.sqrt(0.5);
			// Two ticks give two particles. The second starts at (x + 0.5, 1.5, 0.5) with speed
			// 0.6 at yaw 90 and pitch 45: the horizontal part, toward -x, and the vertical part
			// are each 0.6 × √0.5 ≈ 0.424.
			assertEquals(Host.round(pos.getX() + 0.5, 1.5, 0.5, -s, s, 0), Host.round(shown.get(1).x(), shown.get(1).y(), shown.get(1).z(), shown.get(1).dx(), shown.get(1).dy(), shown.get(1).dz()));
			player.setDeltaMovement(Vec3.f_82478_);
			// The player is placed on top of the pad using the height m_45573_ gives for it, so
			// the full block, the stair and the slab are each stood on.
			player.m_6034_(pos.getX() + 0.5, 1 + host.level.m_45573_(pos), 0.5);
			host.tick(1);
			Vec3 motion = player.getDeltaMovement();
			// Force 2 at pitch 45 gives 2 × √0.5 = √2 on each axis, horizontally toward -x for yaw
			// 90, and one tick's gravity then takes 0.08 off y.
			assertEquals(Host.round(-Math.sqrt(2), Math.sqrt(2) - 0.08, 0), Host.round(motion.x(), motion.y(), motion.z()), "the launch, then the tick's gravity");
		}
	}

	/** The checkbox starts from the stored flag; an empty or non-numeric box leaves its stored value unchanged. */
	@Test
	void unparsedBoxesKeepStoredValues() {
		Host host = new Host();
		ServerPlayer player = host.join(0.5, 1, 0.5);
		BlockPos pos = new BlockPos(3, 1, 0);
		host.level.setBlock(pos, SylelioModBlocks.PITCHYAWJUMPAD.get().defaultBlockState(), 3);
		PitchyawjumpadguiScreen screen = open(host, player, pos);
		type(screen, PitchyawjumpadguiScreen.jumpadyaw, "90");
		type(screen, PitchyawjumpadguiScreen.jumpadpitch, "45");
		type(screen, PitchyawjumpadguiScreen.jumpadforce, "2");
		PitchyawjumpadguiScreen.show_angle.onPress();
		// Closing through onClose instead of Escape also stores the values.
		Minecraft.runAs(player.connection.client, screen::onClose);
		PitchyawjumpadguiScreen again = open(host, player, pos);
		// The reopened checkbox starts checked, taken from the flag stored on the pad.
		assertTrue(PitchyawjumpadguiScreen.show_angle.m_93840_());
		type(again, PitchyawjumpadguiScreen.jumpadyaw, "north");
		type(again, PitchyawjumpadguiScreen.jumpadforce, "3");
		Minecraft.runAs(player.connection.client, again::onClose);
		// "north" does not parse and pitch gets no typing, so both keep 90 and 45; only force
		// changes, from 2 to 3.
		assertEquals(List.of(90.0, 45.0, 3.0, true), stored(host, pos));
	}

	private static PitchyawjumpadguiScreen open(Host host, ServerPlayer player, BlockPos pos) {
		BlockState state = host.level.m_8055_(pos);
		// Calls the block's use() directly, with a hit on the pad's top face and the main hand.
		state.getBlock().use(state, host.level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos));
		return assertInstanceOf(PitchyawjumpadguiScreen.class, player.connection.client.screen);
	}

	private static void type(PitchyawjumpadguiScreen screen, EditBox box, String text) {
		// The box is focused so the screen routes the typed characters to it, then unfocused so
		// the next box gets the next input.
		box.setFocused(true);
		for (char c : text.toCharArray())
			screen.charTyped(c, 0);
		box.setFocused(false);
	}

	private static List<Object> stored(Host host, BlockPos pos) {
		CompoundTag data = host.level.m_7702_(pos).getPersistentData();
		// The three doubles and the flag, in the order the assertions list them.
		return List.of(data.m_128459_("blockjumpadyaw"), data.m_128459_("blockjumpadpitch"), data.m_128459_("blockjumpadforce"), data.m_128471_("blockjumpadshowangle"));
	}
}
