/*
 * A rocket projectile that ignores gravity, carries riders, stops in place while its owner's
 * stoptimerocket flag is set, and explodes once. Each tick on the server pulls nearby entities in
 * through RocketjumpermisslepassengerProcedure, counts down the synced remount cooldown and sets
 * the synced FROZEN flag from shouldMove. A frozen tick zeroes motion and skips the parent tick. A
 * moving tick restores initialVelocity after a freeze, runs the parent tick, then reapplies the
 * velocity. The explosion runs through RocketjumpermissleProjectileHitsBlock when the rocket sits
 * inside a solid block, when its age reaches 600, on an entity hit, or on a removal whose reason
 * is not DISCARDED, and hasExploded guards each of these paths.
 */
package sylelio.entity;

import sylelio.RocketjumpermissleProjectileHitsBlock;
import sylelio.init.SylelioModEntities;
import sylelio.init.SylelioModItems;
import sylelio.init.SylelioModParticleTypes;
import sylelio.network.SylelioModVariables;
import sylelio.procedures.RocketjumpermisslepassengerProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class RocketjumpermissleEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Returned by m_7846_; m_7941_ returns the empty stack instead.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SylelioModItems.ROCKETJUMPER.get());
	/**
	 * Synced flag, so the client's tick and particle check follow the freeze decision the server
	 * makes in m_8119_.
	 */
	private static final EntityDataAccessor<Boolean> FROZEN = SynchedEntityData.m_135353_(RocketjumpermissleEntity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * Ticks before a player can be pulled back on. It is set to 20 when a player is added as a
	 * passenger and lowered by one each server tick, so mounting is allowed again 20 ticks later.
	 */
	private static final EntityDataAccessor<Integer> REMOUNT_COOLDOWN = SynchedEntityData.m_135353_(RocketjumpermissleEntity.class,
			EntityDataSerializers.f_135028_);
	/**
	 * Flight velocity, set by shoot or taken from the first non-zero motion seen in tick. It is
	 * used to resume after a freeze and is saved to NBT.
	 */
	private Vec3 initialVelocity;
	private boolean hasExploded = false;
	/**
	 * Set on frozen ticks so that the next moving tick with zero motion restores initialVelocity.
	 */
	private boolean wasFrozen = false;

	/**
	 * Reads nothing from the packet and uses the registered rocket type; every constructor calls
	 * m_20242_(true).
	 */
	public RocketjumpermissleEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SylelioModEntities.ROCKETJUMPERMISSLE.get(), world);
		this.m_20242_(true);
	}

	public RocketjumpermissleEntity(EntityType<? extends RocketjumpermissleEntity> type, Level world) {
		super(type, world);
		this.m_20242_(true);
	}

	public RocketjumpermissleEntity(EntityType<? extends RocketjumpermissleEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
		this.m_20242_(true);
	}

	public RocketjumpermissleEntity(EntityType<? extends RocketjumpermissleEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
		this.m_20242_(true);
	}

	public int getRemountCooldown() {
		return this.f_19804_.m_135370_(REMOUNT_COOLDOWN);
	}

	public void setRemountCooldown(int ticks) {
		this.f_19804_.m_135381_(REMOUNT_COOLDOWN, ticks);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(FROZEN, false);
		this.f_19804_.m_135372_(REMOUNT_COOLDOWN, 0);
	}

	@Override
	public void m_36740_(SoundEvent soundIn) {
		// Do nothing, silent entity
	}

	@Override
	public void m_20351_(Entity passenger) {
		super.m_20351_(passenger);
		if (!this.m_9236_().f_46443_ && passenger instanceof Player) {
			setRemountCooldown(20);
		}
	}

	@Override
	public boolean m_20068_() {
		return true;
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	@Override
	protected float m_6882_() {
		return 1.0F;
	}

	public boolean isFrozen() {
		return this.f_19804_.m_135370_(FROZEN);
	}

	private void setFrozen(boolean frozen) {
		this.f_19804_.m_135381_(FROZEN, frozen);
	}

	@Override
	protected void m_19956_(Entity passenger, Entity.MoveFunction moveFunction) {
		if (this.m_20363_(passenger)) {
			double yOffset = -0.4;
			double x = this.m_20185_();
			double y = this.m_20186_() + yOffset;
			double z = this.m_20189_();
			moveFunction.m_20372_(passenger, x, y, z);
		}
	}

	@Override
	public double m_6048_() {
		return -0.3; // Passenger offset
	}

	@Override
	protected boolean m_7341_(Entity entity) {
		return true;
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("InitialVelocityX")) {
			double x = tag.m_128459_("InitialVelocityX");
			double y = tag.m_128459_("InitialVelocityY");
			double z = tag.m_128459_("InitialVelocityZ");
			this.initialVelocity = new Vec3(x, y, z);
			if (shouldMove()) {
				this.m_20256_(this.initialVelocity);
			}
		}
		this.hasExploded = tag.m_128471_("HasExploded");
		this.wasFrozen = tag.m_128471_("WasFrozen");
		this.setFrozen(tag.m_128471_("Frozen"));
		if (tag.m_128441_("RemountCooldown")) {
			setRemountCooldown(tag.m_128451_("RemountCooldown"));
		}
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (this.initialVelocity != null) {
			tag.m_128347_("InitialVelocityX", this.initialVelocity.f_82479_);
			tag.m_128347_("InitialVelocityY", this.initialVelocity.f_82480_);
			tag.m_128347_("InitialVelocityZ", this.initialVelocity.f_82481_);
		} else if (this.m_20184_() != null) {
			Vec3 velocity = this.m_20184_();
			tag.m_128347_("InitialVelocityX", velocity.f_82479_);
			tag.m_128347_("InitialVelocityY", velocity.f_82480_);
			tag.m_128347_("InitialVelocityZ", velocity.f_82481_);
		}
		tag.m_128379_("HasExploded", this.hasExploded);
		tag.m_128379_("WasFrozen", this.wasFrozen);
		tag.m_128379_("Frozen", this.isFrozen());
		tag.m_128405_("RemountCooldown", getRemountCooldown());
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public boolean m_142470_(Player player) {
		return false;
	}

	@Override
	protected void m_6901_() {
		// Called from both branches of the tick method, so a rocket explodes once f_19797_ reaches
		// 600, frozen or in flight.
		if (this.f_19797_ >= 600) {
			// Expiry goes through the same explosion path as an impact.
			explodeAndDiscard();
		}
	}

	private void explodeAndDiscard() {
		// hasExploded is set before the procedure runs, so a removal triggered from inside it
		// cannot explode again. On failure the message is printed, and m_146870_ is still called
		// on both sides.
		if (!this.hasExploded && !this.m_9236_().f_46443_) {
			try {
				this.hasExploded = true;
				RocketjumpermissleProjectileHitsBlock.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
			} catch (Exception e) {
				System.err.println("sylelio has encountered an error " + e.getMessage());
			}
		}
		this.m_146870_();
	}

	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		if (!this.hasExploded && !this.m_9236_().f_46443_ && reason != Entity.RemovalReason.DISCARDED) {
			explodeAndDiscard();
		} else {
			super.m_142687_(reason);
		}
	}

	/**
	 * Tests only the single block at m_20183_: it must be non-air per m_60795_ and pass m_280296_.
	 */
	private boolean isInsideBlock() {
		BlockPos pos = this.m_20183_();
		BlockState blockState = this.m_9236_().m_8055_(pos);
		return !blockState.m_60795_() && blockState.m_280296_();
	}

	/**
	 * Returns false only for a Player owner whose capability holds stoptimerocket true. A missing
	 * capability or a non-player owner keeps the rocket moving.
	 */
	private boolean shouldMove() {
		if (this.m_19749_() instanceof Player owner) {
			boolean stopRocket = owner.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.map(variables -> variables.stoptimerocket)
					.orElse(false);
			return !stopRocket;
		}
		return true;
	}

	public boolean canPassengerMount(Entity passenger) {
		if (passenger instanceof Player) {
			return this.getRemountCooldown() <= 0;
		}
		return true;
	}

	@Override
	public void m_8119_() {
		if (!this.m_9236_().f_46443_ && !hasExploded) {
			// Checks entities within the bounding box grown by 0.4. Players still on cooldown are
			// skipped; everything else goes to the procedure.
			for (Entity entity : this.m_9236_().m_45933_(this, this.m_20191_().m_82400_(0.4))) {
				if (entity instanceof Player) {
					if (canPassengerMount(entity)) {
						RocketjumpermisslepassengerProcedure.execute(entity, this);
					}
				} else {
					RocketjumpermisslepassengerProcedure.execute(entity, this);
				}
			}
		}
		if (!this.m_9236_().f_46443_) {
			// Stops at 0 and never goes negative.
			int cooldown = getRemountCooldown();
			if (cooldown > 0) {
				setRemountCooldown(cooldown - 1);
			}
		}
		Vec3 currentVelocity = this.m_20184_();
		if (!this.m_9236_().f_46443_) {
			// Only the server writes FROZEN; the client reads the synced value.
			this.setFrozen(!shouldMove());
		}
		boolean isFrozenNow = this.isFrozen();
		if (this.initialVelocity == null && !currentVelocity.equals(Vec3.f_82478_)) {
			this.initialVelocity = currentVelocity;
		}
		// Skips the parent tick, so nothing moves or collides while frozen, but m_6901_ still runs
		// so the 600 age limit applies.
		if (isFrozenNow) {
			this.m_20256_(Vec3.f_82478_);
			this.m_20242_(true);
			this.wasFrozen = true;
			this.m_6901_();
			return;
		}
		// Resumes only if motion is still zero.
		if (this.wasFrozen && currentVelocity.equals(Vec3.f_82478_) && this.initialVelocity != null) {
			this.m_20256_(this.initialVelocity);
			currentVelocity = this.initialVelocity;
			this.wasFrozen = false;
		}
		// Whatever motion the parent tick leaves is overwritten with the velocity captured before
		// it, so speed stays constant in flight.
		super.m_8119_();
		this.m_20256_(currentVelocity);
		this.m_20242_(true);
		if (!hasExploded && isInsideBlock()) {
			explodeAndDiscard();
			return;
		}
		// Spawns two QUICKSMOKE particles 1.5 motions behind and 0.08 up; for motion (0.2, 0, 0)
		// they appear at x − 0.3.
		if (this.m_9236_().f_46443_ && !isFrozenNow && !currentVelocity.equals(Vec3.f_82478_)) {
			double x = this.m_20185_();
			double y = this.m_20186_() + 0.08;
			double z = this.m_20189_();
			for (int i = 0; i < 2; ++i) {
				this.m_9236_().m_7106_(SylelioModParticleTypes.QUICKSMOKE.get(), x - this.m_20184_().f_82479_ * 1.5, y - this.m_20184_().f_82480_ * 1.5, z - this.m_20184_().f_82481_ * 1.5, 0, 0, 0);
			}
		}
		this.m_6901_();
	}

	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		// The owner is never hit. The explosion happens only on the server, after the parent
		// handling, and only with a non-null target.
		if (entityHitResult.m_82443_() == this.m_19749_()) {
			return;
		}
		if (!hasExploded) {
			super.m_5790_(entityHitResult);
			if (!this.m_9236_().f_46443_ && entityHitResult.m_82443_() != null) {
				try {
					this.hasExploded = true;
					RocketjumpermissleProjectileHitsBlock.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
					this.m_146870_();
				} catch (Exception e) {
					System.err.println("sylelio has encountered an error " + e.getMessage());
				}
			}
		}
	}

	@Override
	public boolean m_5603_(Entity entity) {
		// Nothing can be hit after the explosion, and the owner can never be hit.
		if (hasExploded) {
			return false;
		}
		return entity != this.m_19749_() && super.m_5603_(entity);
	}

	@Override
	protected void m_8060_(BlockHitResult blockHitResult) {
		// Block hits are ignored; the rocket explodes in tick once it is inside a block
	}

	/**
	 * Spawns the rocket one block along the normalized direction from the eye, moving at the
	 * normalized direction times speed. For example, direction (0, 0, 2) with speed 1.5 gives
	 * offset (0, 0, 1) and velocity (0, 0, 1.5).
	 */
	public static RocketjumpermissleEntity shoot(Level world, LivingEntity shooter, Vec3 direction, float speed) {
		RocketjumpermissleEntity rocket = new RocketjumpermissleEntity(
				SylelioModEntities.ROCKETJUMPERMISSLE.get(), shooter, world);
		Vec3 eyePos = shooter.m_146892_();
		Vec3 offset = direction.m_82541_().m_82490_(1.0);
		rocket.m_6034_(eyePos.f_82479_ + offset.f_82479_, eyePos.f_82480_ + offset.f_82480_, eyePos.f_82481_ + offset.f_82481_);
		Vec3 velocity = direction.m_82541_().m_82490_(speed);
		rocket.m_20256_(velocity);
		rocket.initialVelocity = velocity;
		rocket.m_20242_(true);
		rocket.m_36790_(true);
		world.m_7967_(rocket);
		return rocket;
	}
}
