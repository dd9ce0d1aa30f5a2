/*
 * A shockwave projectile that moves only horizontally. Its synced PRESET, 1 to 3, selects the
 * lifespan, damage and smoke colour from MovementArrowsconfigConfiguration. Each tick zeroes
 * vertical motion, spawns smoke on the client and removes the projectile after its lifespan. Block
 * hits lift it 0.1 above the hit point and mirror its horizontal motion off walls. Entity hits
 * deal sylelio:smashdamagetype damage on the server, with the shooter set through setShooter as
 * excluded target and attacker.
 */
package sylelio.entity;

import sylelio.configuration.MovementArrowsconfigConfiguration;
import sylelio.init.SylelioModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class SmashprojectilehandleEntity extends ThrowableProjectile {
	/**
	 * Defaults to 1; any other value falls to the default branches.
	 */
	private static final EntityDataAccessor<Integer> PRESET = SynchedEntityData.m_135353_(SmashprojectilehandleEntity.class,
			EntityDataSerializers.f_135028_);
	/**
	 * Held only in memory and not written by m_7380_.
	 */
	private LivingEntity shooter;
	/**
	 * Not saved, so it restarts at 0 after loading.
	 */
	private int lifeTicks;

	public SmashprojectilehandleEntity(EntityType<? extends ThrowableProjectile> type, Level level) {
		super(type, level);
		this.lifeTicks = 0;
		this.m_20242_(true);
	}

	@Override
	protected void m_8097_() {
		this.f_19804_.m_135372_(PRESET, 1);
	}

	public void setShooter(LivingEntity entity) {
		this.shooter = entity;
	}

	public void setPreset(int preset) {
		this.f_19804_.m_135381_(PRESET, preset);
	}

	public int getPreset() {
		return this.f_19804_.m_135370_(PRESET);
	}

	/**
	 * Preset 2 reads SHOCKWAVENTITYLIFESPAN2; an unknown preset lasts 20 ticks.
	 */
	private int getDespawnTicks() {
		return switch (this.getPreset()) {
		case 1 -> MovementArrowsconfigConfiguration.SHOCKWAVENTITYLIFESPAN1.get().intValue();
		case 2 -> MovementArrowsconfigConfiguration.SHOCKWAVENTITYLIFESPAN2.get().intValue();
		case 3 -> MovementArrowsconfigConfiguration.SHOCKWAVENTITYLIFESPAN3.get().intValue();
		default -> 20;
		};
	}

	/**
	 * A configured value of zero or less makes entity hits do nothing and leaves the projectile
	 * alive.
	 */
	private float getDamage() {
		return switch (this.getPreset()) {
		case 1 -> MovementArrowsconfigConfiguration.SMASHFALLTIER1DAMAGE.get().floatValue();
		case 2 -> MovementArrowsconfigConfiguration.SMASHFALLTIER2DAMAGE.get().floatValue();
		case 3 -> MovementArrowsconfigConfiguration.SMASHFALLTIER3DAMAGE.get().floatValue();
		default -> 4.0F;
		};
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		Vec3 currentMotion = this.m_20184_();
		// Vertical motion is zeroed after the parent tick, so the projectile stays level.
		this.m_20256_(new Vec3(currentMotion.f_82479_, 0.0, currentMotion.f_82481_));
		if (this.m_9236_().f_46443_) {
			SimpleParticleType type = switch (getPreset()) {
				case 1 -> SylelioModParticleTypes.WHITE_SMOKE.get();
				case 2 -> SylelioModParticleTypes.YELLOWSMOKE.get();
				case 3 -> SylelioModParticleTypes.RED_SMOKE.get();
				default -> SylelioModParticleTypes.RED_SMOKE.get();
			};
			if (type != null) {
				this.m_9236_().m_7106_(type, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0, 0.0, 0.0);
			}
		}
		// Counted after the increment, so a lifespan of 20 removes the projectile on its 21st
		// tick.
		++this.lifeTicks;
		if (this.lifeTicks > this.getDespawnTicks()) {
			this.m_146870_();
		}
	}

	/**
	 * A NORTH or SOUTH face flips z and an EAST or WEST face flips x; for example (0.5, 0, 0.3)
	 * hitting EAST becomes (−0.5, 0, 0.3). UP and DOWN faces leave motion unchanged.
	 */
	protected void m_8060_(BlockHitResult result) {
		Vec3 currentMotion = this.m_20184_();
		Vec3 newPos = result.m_82450_().m_82520_(0.0, 0.1, 0.0);
		this.m_6034_(newPos.f_82479_, newPos.f_82480_, newPos.f_82481_);
		// Bounce off walls horizontally
		switch (result.m_82434_()) {
			case NORTH, SOUTH -> this.m_20256_(new Vec3(currentMotion.f_82479_, 0.0, -currentMotion.f_82481_));
			case EAST, WEST -> this.m_20256_(new Vec3(-currentMotion.f_82479_, 0.0, currentMotion.f_82481_));
			default -> {
			}
		}
	}

	protected void m_5790_(EntityHitResult result) {
		if (!this.m_9236_().f_46443_) {
			Entity target = result.m_82443_();
			// A null shooter excludes no target.
			if (target != this.shooter && target != null) {
				float damage = this.getDamage();
				if (damage > 0.0F) {
					ResourceKey<DamageType> damageTypeKey = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("sylelio:smashdamagetype"));
					// The damage type is looked up from the registry on every hit.
					DamageSource damageSource = new DamageSource(this.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(damageTypeKey), this, this.shooter);
					target.m_6469_(damageSource, damage);
					this.m_146870_();
				}
			}
		}
	}

	@Override
	protected void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Only the preset is saved; a missing key loads as 0, which takes the default branches.
		compound.m_128405_("smashprojectilehandlepreset", this.getPreset());
	}

	@Override
	protected void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		this.setPreset(compound.m_128451_("smashprojectilehandlepreset"));
	}
}
