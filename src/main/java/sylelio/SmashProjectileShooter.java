package sylelio;

import sylelio.configuration.MovementArrowsconfigConfiguration;
import sylelio.entity.SmashprojectilehandleEntity;
import sylelio.init.SylelioModEntities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Spawns a smash landing's shockwave: a ring of SmashprojectilehandleEntity at the entity's feet,
 * each moving straight outward.
 */
public class SmashProjectileShooter {
	public static void shootProjectile(Entity entity, int tier) {
		Level level = entity.m_9236_();
		if (level.m_5776_())
			return;
		// Tiers 1 and 2 have their own amount and speed; any other tier uses the tier 3 values.
		double amount = tier == 1 ? MovementArrowsconfigConfiguration.SMASHFALLTIERSHOCKWAVEPROJAMOUNT1.get()
				: tier == 2 ? MovementArrowsconfigConfiguration.SMASHFALLTIERSHOCKWAVEPROJAMOUNT2.get() : MovementArrowsconfigConfiguration.SMASHFALLTIERSHOCKWAVEPROJAMOUNT3.get();
		double speed = tier == 1 ? MovementArrowsconfigConfiguration.SMASHFALLTIERSHOCKWAVESPEED1.get()
				: tier == 2 ? MovementArrowsconfigConfiguration.SMASHFALLTIERSHOCKWAVESPEED2.get() : MovementArrowsconfigConfiguration.SMASHFALLTIERSHOCKWAVESPEED3.get();
		int count = (int) amount;
		for (int i = 0; i < count; i++) {
			// Evenly spaced round the circle: with 30 projectiles, 12 degrees apart.
			double angle = 2 * Math.PI * i / count;
			SmashprojectilehandleEntity projectile = new SmashprojectilehandleEntity(SylelioModEntities.SMASHPROJECTILEHANDLE.get(), level);
			projectile.setPreset(tier);
			projectile.setShooter((LivingEntity) entity);
			projectile.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			projectile.m_20256_(new Vec3(Math.cos(angle) * speed, 0, Math.sin(angle) * speed));
			level.m_7967_(projectile);
		}
	}
}
