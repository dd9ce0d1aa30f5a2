// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class Projectile extends Entity implements TraceableEntity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public Entity m_19749_() {
		return owner;
	}

	public Entity getOwner() {
		return owner;
	}

	public void setOwner(Entity owner) {
		this.owner = owner;
	}

	protected void m_5790_(EntityHitResult hit) {
	}

	protected void m_8060_(BlockHitResult hit) {
	}

	public boolean m_5603_(Entity entity) {
		return entity.isPickable() && !entity.isRemoved();
	}

	/**
	 * Moves by the motion in steps of a tenth of a block and reports the first entity its box meets on
	 * the path (where m_5603_ allows) and, unless blockHits is off, the first block it enters, with
	 * the face struck. A block hit leaves the projectile at the hit point.
	 */
	protected void moveAndHit(boolean blockHits) {
		Vec3 start = position(), motion = m_20184_();
		int steps = Math.max(1, (int) Math.ceil(motion.length() / 0.1));
		BlockPos previous = BlockPos.containing(start.f_82479_, start.f_82480_, start.f_82481_);
		boolean hitEntity = false;
		for (int i = 1; i <= steps && !isRemoved(); i++) {
			Vec3 p = start.m_82520_(motion.f_82479_ * i / steps, motion.f_82480_ * i / steps, motion.f_82481_ * i / steps);
			double w = getType().width() / 2;
			for (Entity e : m_9236_().m_45933_(this, new AABB(p.f_82479_ - w, p.f_82480_, p.f_82481_ - w, p.f_82479_ + w, p.f_82480_ + getType().height(), p.f_82481_ + w)))
				if (!hitEntity && m_5603_(e)) {
					hitEntity = true;
					m_5790_(new EntityHitResult(e));
				}
			BlockPos pos = BlockPos.containing(p.f_82479_, p.f_82480_, p.f_82481_);
			if (blockHits && !isRemoved() && p.f_82480_ < pos.y() + m_9236_().m_45573_(pos)) {
				m_6034_(p.f_82479_, p.f_82480_, p.f_82481_);
				m_8060_(new BlockHitResult(p, faceStruck(previous, pos), pos));
				return;
			}
			previous = pos;
		}
		m_6034_(start.f_82479_ + motion.f_82479_, start.f_82480_ + motion.f_82480_, start.f_82481_ + motion.f_82481_);
	}

	private static Direction faceStruck(BlockPos from, BlockPos to) {
		if (to.x() != from.x())
			return to.x() > from.x() ? Direction.WEST : Direction.EAST;
		if (to.z() != from.z())
			return to.z() > from.z() ? Direction.NORTH : Direction.SOUTH;
		return to.y() < from.y() ? Direction.UP : Direction.DOWN;
	}
}
