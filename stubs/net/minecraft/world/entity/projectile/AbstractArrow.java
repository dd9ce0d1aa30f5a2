// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.entity.projectile;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Flies by its motion and faces where it flies. */
public class AbstractArrow extends Projectile {
	private boolean noPhysics;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_146892_().f_82480_ - 0.1, shooter.m_20189_(), level);
		setOwner(shooter);
	}

	public void m_36790_(boolean noPhysics) {
		this.noPhysics = noPhysics;
	}

	/**
	 * The sound is ignored here.
	 */
	public void m_36740_(SoundEvent sound) {
	}

	protected float m_6882_() {
		return 0.6F;
	}

	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	public boolean m_142470_(Player player) {
		return false;
	}

	protected void m_6901_() {
	}

	@Override
	public void m_8119_() {
		baseTick();
		// Unlike Minecraft, no drag scales the motion each tick, and a block hit does not leave
		// the arrow stuck in the ground.
		if (!m_20068_())
			m_20256_(m_20184_().m_82520_(0, -0.05, 0));
		moveAndHit(!noPhysics);
		Vec3 motion = m_20184_();
		if (!motion.equals(Vec3.f_82478_)) {
			setYRot((float) Math.toDegrees(Math.atan2(motion.f_82479_, motion.f_82481_)));
			setXRot((float) Math.toDegrees(Math.atan2(motion.f_82480_, Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_))));
		}
		m_6901_();
	}
}
