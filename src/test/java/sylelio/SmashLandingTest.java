/*
 * Covers the smash from the fall to the landing: the pull during the fall, the fall distance saved
 * under MovementarrowsOLDfalldistance, and PlayerfellsmasheffectsactivateProcedure, which picks
 * the landing tier from that saved value. Zombie is a bare living target whose health measures
 * shockwave damage, and ShockwaveTest reuses it. copyIn fetches the viewer client's copy of a
 * player by id, so the landing animation is checked as other players see it. projectiles lists the
 * shockwave entities in the server level.
 */
package sylelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import sylelio.configuration.MovementArrowsconfigConfiguration;
import sylelio.configuration.MovementarrowssfxconfigConfiguration;
import sylelio.entity.SmashprojectilehandleEntity;
import sylelio.init.SylelioModMobEffects;
import sylelio.network.SylelioModVariables;
import sylelio.procedures.PlayerfellsmasheffectsactivateProcedure;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;

class SmashLandingTest {
	/**
	 * Adds nothing to LivingEntity beyond a 0.6 by 1.95 box.
	 */
	static class Zombie extends LivingEntity {
		static final EntityType<Zombie> TYPE = EntityType.Builder.<Zombie>of(Zombie::new, MobCategory.MONSTER).sized(0.6f, 1.95f).build("zombie");

		Zombie(EntityType<Zombie> type, Level level) {
			super(type, level);
		}
	}

	static Zombie zombie(Host host, double x, double y, double z) {
		Zombie zombie = new Zombie(Zombie.TYPE, host.level);
		zombie.m_6034_(x, y, z);
		host.level.addFreshEntity(zombie);
		return zombie;
	}

	static List<SmashprojectilehandleEntity> projectiles(Host host) {
		return host.level.getAllEntities().stream().filter(e -> e instanceof SmashprojectilehandleEntity).map(e -> (SmashprojectilehandleEntity) e).toList();
	}

	private static Level.SoundRecord lastSound(Level level) {
		return level.sounds.get(level.sounds.size() - 1);
	}

	private static AbstractClientPlayer copyIn(ServerPlayer viewer, ServerPlayer player) {
		return (AbstractClientPlayer) viewer.connection.client.level.getEntity(player.getId());
	}

	/** Smash fall and landing: the pull, the recorded fall, then the tier 3 shockwave, heavy sound, 5 damage 3 blocks away and the landing animation. */
	@Test
	void smashFallsAndLands() {
		Host host = new Host();
		ServerPlayer player = host.join(0.5, 41, 0.5);
		// The viewer stands far off on the ground and receives the player's animation through its
		// own client.
		ServerPlayer viewer = host.join("Alex", false, 14.5, 1, 14.5);
		Zombie zombie = zombie(host, 3.5, 1, 0.5);
		SylelioModVariables.PlayerVariables vars = Host.vars(player);
		vars.SmashCooldown = MovementArrowsconfigConfiguration.SMASHCOOLDOWN.get();
		KeyMapping.REGISTERED.get("key.sylelio.smash").click();
		// Two ticks let the smash start; the next tick must lower the vertical motion by exactly
		// 0.18, which is the smash pull.
		host.tick(2);
		double before = player.getDeltaMovement().y();
		host.tick(1);
		assertEquals(before - 0.18, player.getDeltaMovement().y(), 1e-9);
		// The saved fall distance must track fallDistance during the fall, because the landing
		// reads the saved value.
		assertEquals(player.fallDistance, player.getPersistentData().getDouble("MovementarrowsOLDfalldistance"), 1e-6);
		assertTrue(player.fallDistance > 0);

		// The player falls for at most 100 ticks, and by then the landing must have ended the
		// smash.
		for (int i = 0; i < 100 && !player.onGround(); i++)
			host.tick(1);
		assertFalse(vars.playersmashingfallmasg);
		assertFalse(player.m_21023_(SylelioModMobEffects.SMASHACTIVATEDPOTIONEFFECT.get()));
		List<SmashprojectilehandleEntity> wave = projectiles(host);
		// A tier 3 landing spawns 30 projectiles, each moving 0.4 a tick with preset 3.
		assertEquals(30, wave.size());
		for (SmashprojectilehandleEntity projectile : wave) {
			assertEquals(0.4, projectile.getDeltaMovement().length(), 1e-9);
			assertEquals(3, projectile.getPreset());
		}
		assertEquals("sylelio:smashjumpsmolheavy", lastSound(host.level).sound().location().toString());
		assertEquals("smashanimationland", Host.animation(copyIn(viewer, player)));

		// After 15 ticks the zombie 3 blocks away has lost 5 of its 20 health, while the smasher
		// is still at 20.
		host.tick(15);
		assertEquals(15, zombie.getHealth(), 1e-6);
		assertEquals(20, player.getHealth(), 1e-6);
	}

	/** Tier 4 landing: FallAnimation1combatsmashProcedure's animation on both sides and the explosion sound at the sfx config volume. */
	@Test
	void tierFourLanding() {
		Host host = new Host();
		ServerPlayer player = host.join(0.5, 1, 0.5);
		ServerPlayer viewer = host.join("Alex", false, 14.5, 1, 14.5);
		double height = MovementArrowsconfigConfiguration.SMASHTIER4HEIGHT.get();
		Minecraft client = player.connection.client;
		AbstractClientPlayer local = client.player;
		// The procedure runs once on the server player and once on the client's local player
		// inside runAs, so the sound and volume are checked in each side's own level.
		for (var target : List.of(player, local)) {
			Host.vars(target).SmashFallAnimationLevel = 4;
			target.getPersistentData().putDouble("MovementarrowsOLDfalldistance", height);
			Level level = target.level();
			Minecraft.runAs(client, () -> PlayerfellsmasheffectsactivateProcedure.execute(level, 0.5, 1, 0.5, target));
			assertEquals("sylelio:smashexplosionsfx", lastSound(level).sound().location().toString());
			assertEquals(MovementarrowssfxconfigConfiguration.TIER4SMASHEXPLOSIONVOLUME.get(), lastSound(level).volume(), 1e-6);
		}
		assertEquals("smashanimationland4", Host.animation(copyIn(viewer, player)));
		assertEquals("smashanimationland4", Host.animation(local));
		// Only the server level is searched, and a tier 4 landing must leave no shockwave
		// projectiles in it.
		assertTrue(projectiles(host).isEmpty());
	}

	/** Landing tiers: PlayerfellsmasheffectsactivateProcedure picks the tier from the recorded fall distance, each height inclusive. */
	@Test
	void fallDistancePicksTier() {
		Host host = new Host();
		ServerPlayer player = host.join(0.5, 1, 0.5);
		double tier3 = MovementArrowsconfigConfiguration.SMASHTIER3HEIGHT.get(), tier2 = MovementArrowsconfigConfiguration.SMASHTIER2HEIGHT.get();
		double[][] cases = { { tier3, 3 }, { tier3 - 0.01, 2 }, { tier2, 2 }, { tier2 - 0.01, 1 } };
		for (double[] c : cases) {
			// Earlier projectiles are removed first so that get(0) is the one this case spawned,
			// and the animation level is reset to 1 before each case.
			projectiles(host).forEach(p -> p.m_146870_());
			Host.vars(player).SmashFallAnimationLevel = 1;
			player.getPersistentData().putDouble("MovementarrowsOLDfalldistance", c[0]);
			PlayerfellsmasheffectsactivateProcedure.execute(host.level, 0.5, 1, 0.5, player);
			// Each height picks its own tier and 0.01 below it gives the tier under it, so the
			// bounds are inclusive.
			assertEquals((int) c[1], projectiles(host).get(0).getPreset(), "fall " + c[0]);
		}
	}
}
