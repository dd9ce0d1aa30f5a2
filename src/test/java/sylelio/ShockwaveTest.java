/*
 * Tests the shockwave projectile on its own: it is spawned at y 1 with a chosen preset or saved
 * tag and a velocity along +x. damage puts a zombie 2 blocks ahead of a projectile moving 0.4 a
 * tick, waits 10 ticks and reads the health lost from 20. lifespan spawns a projectile at rest and
 * counts ticks until it is removed. The bounce, damage and lifespan checks run one after another
 * on a single Host.
 */
package sylelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import sylelio.configuration.MovementArrowsconfigConfiguration;
import sylelio.entity.SmashprojectilehandleEntity;
import sylelio.init.SylelioModEntities;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class ShockwaveTest {
	private static SmashprojectilehandleEntity spawn(Host host, Integer preset, CompoundTag tag, double x, double z, double speed) {
		SmashprojectilehandleEntity projectile = new SmashprojectilehandleEntity(SylelioModEntities.SMASHPROJECTILEHANDLE.get(), host.level);
		// The preset is set before load, so a tag that carries a preset has the final say.
		if (preset != null)
			projectile.setPreset(preset);
		if (tag != null)
			projectile.load(tag);
		projectile.m_6034_(x, 1, z);
		projectile.setDeltaMovement(new Vec3(speed, 0, 0));
		host.level.addFreshEntity(projectile);
		return projectile;
	}

	private static float damage(Host host, Integer preset, CompoundTag tag) {
		SmashLandingTest.Zombie zombie = SmashLandingTest.zombie(host, 2.5, 1, 0.5);
		spawn(host, preset, tag, 0.5, 0.5, 0.4);
		host.tick(10);
		zombie.m_146870_();
		return 20 - zombie.getHealth();
	}

	private static int lifespan(Host host, Integer preset, CompoundTag tag) {
		SmashprojectilehandleEntity projectile = spawn(host, preset, tag, 0.5, 0.5, 0);
		int ticks = 0;
		// The count includes the tick on which the projectile is removed, so a lifespan of N reads
		// as N + 1; the cap of 100 stops a projectile that never expires from looping forever.
		while (!projectile.isRemoved() && ticks < 100) {
			host.tick(1);
			ticks++;
		}
		return ticks;
	}

	/** Shockwave projectile: it bounces off a wall, hurts by its preset's tier damage and is removed after its lifespan. */
	@Test
	void bouncesHurtsAndExpires() {
		Host host = new Host();
		host.level.setBlock(new BlockPos(3, 1, 0), Blocks.STONE.defaultBlockState(), 3);
		// Starting at x 0.5 at 0.4 a tick, the projectile would be at x 3.7 after 8 ticks without
		// the wall, so it must have hit the stone at x 3 and turned back at -0.4.
		SmashprojectilehandleEntity projectile = spawn(host, 3, null, 0.5, 0.5, 0.4);
		host.tick(8);
		assertEquals(new Vec3(-0.4, 0, 0), projectile.getDeltaMovement());
		assertTrue(projectile.getX() < 3);
		projectile.m_146870_();
		assertEquals(MovementArrowsconfigConfiguration.SMASHFALLTIER1DAMAGE.get(), damage(host, 1, null), 1e-6);
		assertEquals(MovementArrowsconfigConfiguration.SMASHFALLTIER2DAMAGE.get(), damage(host, 2, null), 1e-6);
		assertEquals(MovementArrowsconfigConfiguration.SMASHFALLTIER3DAMAGE.get(), damage(host, 3, null), 1e-6);
		assertEquals(MovementArrowsconfigConfiguration.SHOCKWAVENTITYLIFESPAN3.get().intValue() + 1, lifespan(host, 3, null));
	}

	/** Projectile preset: an unset preset is 1 (tier 1 lifespan and damage); a tag with preset 0 falls back to 20 ticks and 4 damage. */
	@Test
	void defaultAndUnknownPreset() {
		Host host = new Host();
		assertEquals(MovementArrowsconfigConfiguration.SHOCKWAVENTITYLIFESPAN1.get().intValue() + 1, lifespan(host, null, null));
		assertEquals(MovementArrowsconfigConfiguration.SMASHFALLTIER1DAMAGE.get(), damage(host, null, null), 1e-6);
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("smashprojectilehandlepreset", 0);
		// Preset 0 matches no tier, so the fallback lifespan of 20 reads as 21 counted ticks.
		assertEquals(21, lifespan(host, null, tag));
		assertEquals(4, damage(host, null, tag), 1e-6);
	}
}
