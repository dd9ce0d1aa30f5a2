// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;

/**
 * Blocks in a map, air elsewhere; entities and block entities. Sounds, particles and explosions
 * are recorded so a run can read them.
 */
public class Level implements LevelAccessor {
	public final boolean f_46443_;
	protected final Map<BlockPos, BlockState> blocks;
	protected final Map<BlockPos, BlockEntity> blockEntities;
	protected final List<Entity> entities = new ArrayList<>();
	private final RegistryAccess registryAccess;
	public final List<SoundRecord> sounds = new ArrayList<>();
	public final List<ParticleRecord> particles = new ArrayList<>();
	public final List<ExplosionRecord> explosions = new ArrayList<>();

	public record SoundRecord(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
	}

	public record ParticleRecord(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz, int count, double speed) {
	}

	public record ExplosionRecord(Entity source, DamageSource damageSource, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

	protected Level(boolean clientSide, Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities, RegistryAccess registryAccess) {
		this.f_46443_ = clientSide;
		this.blocks = blocks;
		this.blockEntities = blockEntities;
		this.registryAccess = registryAccess;
	}

	protected Level(boolean clientSide, RegistryAccess registryAccess) {
		this(clientSide, new HashMap<>(), new HashMap<>(), registryAccess);
	}

	/** A level on the same blocks as another. */
	protected Level(boolean clientSide, Level sharedWith) {
		this(clientSide, sharedWith.blocks, sharedWith.blockEntities, sharedWith.registryAccess);
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	public FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).getBlock() instanceof LiquidBlock liquid ? liquid.fluid.defaultFluidState() : Fluids.EMPTY.defaultFluidState();
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** Places the block; an EntityBlock gets its block entity. */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored, no neighbours are updated and true is always returned, unlike
		// Minecraft, which returns false when nothing changes.
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
			blockEntity.setLevel(this);
			blockEntities.put(pos, blockEntity);
		}
		return true;
	}

	/**
	 * Always accepted, unlike Minecraft, which can refuse an entity; adding the same one twice
	 * lists it twice here.
	 */
	public boolean m_7967_(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	public boolean addFreshEntity(Entity entity) {
		return m_7967_(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getAllEntities() {
		return new ArrayList<>(entities);
	}

	public Entity getEntity(int id) {
		for (Entity entity : entities)
			if (entity.getId() == id)
				return entity;
		return null;
	}

	public List<Entity> m_45933_(Entity except, AABB box) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : entities)
			if (entity != except && !entity.isRemoved() && entity.m_20191_().intersects(box))
				found.add(entity);
		return found;
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : m_45933_(null, box))
			if (type.isInstance(entity) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(new ParticleRecord(options, x, y, z, dx, dy, dz, 1, 0));
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// The player argument is ignored; Minecraft's server sends the sound to everyone but that
		// player.
		sounds.add(new SoundRecord(sound, source, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, volume, pitch));
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(player, pos, sound, source, volume, pitch);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) {
		// Recorded on either side, whereas Minecraft's server-side level plays no local sound.
		sounds.add(new SoundRecord(sound, source, x, y, z, volume, pitch));
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) {
		m_7785_(x, y, z, sound, source, volume, pitch, delay);
	}

	/** Records the explosion and hurts each living entity within twice the radius, less with distance. */
	public ExplosionRecord m_254877_(Entity source, DamageSource damageSource, ExplosionDamageCalculator calculator, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
		ExplosionRecord explosion = new ExplosionRecord(source, damageSource, x, y, z, radius, fire, interaction);
		explosions.add(explosion);
		double reach = radius * 2.0;
		for (LivingEntity living : m_6443_(LivingEntity.class, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach), e -> true)) {
			// Damage here skips Minecraft's exposure sampling, and no blocks break; the calculator
			// is unused, and fire and interaction are only recorded. Radius 4 with an entity 4
			// blocks away gives reach 8, distance 0.5, impact 0.5 and damage 0.375*7*8+1 = 22.
			double distance = Math.sqrt(Math.pow(living.getX() - x, 2) + Math.pow(living.getY() - y, 2) + Math.pow(living.getZ() - z, 2)) / reach;
			if (distance <= 1) {
				double impact = 1 - distance;
				living.m_6469_(damageSource, (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
			}
		}
		return explosion;
	}
}
