/*
 * Checks wall hanging and wallrun particles by placing blocks and setting the player's key and
 * state variables directly before ticking. In the hang test both players hold the hang key. One
 * faces a single block with air above it, a ledge; the other faces a three-block column, a plain
 * wall. Only the ledge must be grabbed. The wallrun test moves a player along a wall of slabs and
 * reads the block particles the level records.
 */
package sylelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class WallTest {
	/** Holding the hang key, a falling player grabs a ledge in front (not a plain wall), is held with motion zeroed, and lets go on release. */
	@Test
	void hangGrabHoldRelease() {
		Host host = new Host();
		host.level.setBlock(new BlockPos(0, 11, 1), Blocks.STONE.defaultBlockState(), 3);
		for (int y = 11; y <= 13; y++)
			host.level.setBlock(new BlockPos(5, y, 1), Blocks.STONE.defaultBlockState(), 3);
		// Both players start at y 10.98, just under the block at y 11 that lies one block south of
		// each.
		ServerPlayer player = host.join("Hanger", true, 0.5, 10.98, 0.5);
		ServerPlayer walled = host.join("Walled", true, 5.5, 10.98, 0.5);
		Host.vars(player).wallhangheldown = Host.vars(walled).wallhangheldown = true;
		host.tick(1);
		assertTrue(Host.vars(player).ishangingtowall);
		assertEquals(Direction.SOUTH, Host.vars(player).wallhangingdirection);
		assertTrue(Host.vars(player.connection.client.player).ishangingtowall);
		assertFalse(Host.vars(walled).ishangingtowall);
		// Held for 10 more ticks, the player keeps zero motion and the same y, so it does not sink
		// while hanging.
		double y = player.getY();
		host.tick(10);
		assertTrue(Host.vars(player).ishangingtowall);
		assertEquals(Vec3.f_82478_, player.getDeltaMovement());
		assertEquals(y, player.getY());
		Host.vars(player).wallhangheldown = false;
		host.tick(1);
		assertFalse(Host.vars(player).ishangingtowall);
	}

	/** A wallrunning player beside a wall sends particles of the wall's block while faster than 2 blocks/s, and none once stopped. */
	@Test
	void wallrunParticles() {
		Host host = new Host();
		for (int x = -16; x <= 16; x++)
			for (int y = 1; y <= 2; y++)
				host.level.setBlock(new BlockPos(x, y, -1), Blocks.STONE_SLAB.defaultBlockState(), 3);
		// The slab wall runs from x -16 to 16 at z -1. Starting at x -10.5 and moving 0.25 a tick,
		// the player covers 3 blocks in 12 ticks, stays beside the wall and reaches 5 blocks/s.
		ServerPlayer player = host.join(-10.5, 1, 0.5);
		Host.vars(player).wallrunhasbeenwallrunning = true;
		player.setDeltaMovement(new Vec3(0.25, 0, 0));
		host.tick(12);
		assertEquals(5, Host.vars(player).SpeedometerspeedbutnoY, 1e-9);
		Level.ParticleRecord last = wallParticles(host).get(wallParticles(host).size() - 1);
		assertEquals(new BlockParticleOption(ParticleTypes.f_123794_, Blocks.STONE_SLAB.defaultBlockState()), last.options());
		assertEquals(List.of(player.getX(), 1.3, 0.5, 2), List.of(last.x(), last.y(), last.z(), last.count()));
		// After the stop, six ticks let the sampled speed drop, and the particles from those ticks
		// are cleared, so the last six ticks must add none.
		player.setDeltaMovement(Vec3.f_82478_);
		host.tick(6);
		host.level.particles.clear();
		host.tick(6);
		assertTrue(wallParticles(host).isEmpty());
	}

	private static List<Level.ParticleRecord> wallParticles(Host host) {
		return host.level.particles.stream().filter(p -> p.options() instanceof BlockParticleOption).toList();
	}
}
