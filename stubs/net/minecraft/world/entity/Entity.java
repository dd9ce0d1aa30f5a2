// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.network.PlayMessages;

/**
 * Keeps an entity's position, motion, rotation, pose, riding links, persistent data and attached
 * capabilities, with far less physics than Minecraft. Moving looks only for block floors below
 * when going down, with no walls, ceilings or entity collisions, and it posts LivingFallEvent
 * itself on landing. Water means the block at the feet is the water block rather than a fluid
 * check, and fluid height counts whole blocks of that fluid upward. Saving writes X, Y and Z,
 * ForgeData, ForgeCaps and the subclass hook, whereas Minecraft writes a Pos list with motion,
 * rotation and many more fields. A rider sits at the vehicle's position plus three quarters of its
 * height, without the passenger's own riding offset that Minecraft adds.
 */
public class Entity implements ICapabilityProvider {
	private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
	private final EntityType<?> type;
	private Level level;
	private int id = NEXT_ID.getAndIncrement();
	private double x, y, z;
	private Vec3 motion = Vec3.f_82478_;
	private float yRot, xRot;
	private boolean onGround, noGravity, shiftKeyDown;
	private Pose pose = Pose.STANDING;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private RemovalReason removalReason;
	private CompoundTag persistentData = new CompoundTag();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	/** Read by the mod under both names; the host keeps them equal. */
	public int tickCount, f_19797_;
	public float fallDistance, f_19789_;
	public boolean f_19864_;
	public final SynchedEntityData f_19804_ = new SynchedEntityData();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	public EntityType<?> getType() {
		return type;
	}

	protected void m_8097_() {
	}

	public Level level() {
		return level;
	}

	public Level m_9236_() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public int getId() {
		return id;
	}

	public int m_19879_() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public Vec3 m_20182_() {
		return position();
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public BlockPos m_20183_() {
		return blockPosition();
	}

	public AABB m_20191_() {
		double w = type.width() / 2;
		return new AABB(x - w, y, z - w, x + w, y + type.height(), z + w);
	}

	public float m_20192_() {
		return type.height() * 0.85F;
	}

	public Vec3 m_146892_() {
		return new Vec3(x, y + m_20192_(), z);
	}

	public Vec3 getDeltaMovement() {
		return motion;
	}

	public Vec3 m_20184_() {
		return motion;
	}

	public void setDeltaMovement(Vec3 motion) {
		this.motion = motion;
	}

	public void m_20256_(Vec3 motion) {
		setDeltaMovement(motion);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_5997_(double x, double y, double z) {
		setDeltaMovement(motion.m_82520_(x, y, z));
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public Direction m_6350_() {
		return Direction.fromYRot(yRot);
	}

	public boolean onGround() {
		return onGround;
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean isInWater() {
		return level.m_8055_(blockPosition()).getBlock() == Blocks.WATER;
	}

	public boolean m_20069_() {
		return isInWater();
	}

	public boolean isUnderWater() {
		return level.m_8055_(BlockPos.containing(x, y + m_20192_(), z)).getBlock() == Blocks.WATER;
	}

	public boolean isSwimming() {
		return pose == Pose.SWIMMING;
	}

	public Pose getPose() {
		return pose;
	}

	public void setPose(Pose pose) {
		this.pose = pose;
	}

	/** How deep the entity stands in a column of that fluid, measured from its feet. */
	public double getFluidTypeHeight(FluidType fluidType) {
		int by = (int) Math.floor(y);
		while (level.m_6425_(BlockPos.containing(x, by, z)).getFluidType() == fluidType && fluidType != FluidType.EMPTY)
			by++;
		return Math.max(0, by - y);
	}

	private void setFallDistance(float distance) {
		fallDistance = f_19789_ = distance;
	}

	public void m_183634_() {
		setFallDistance(0);
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public boolean m_6094_() {
		return false;
	}

	public boolean isPickable() {
		return false;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public void m_6074_() {
		m_142687_(RemovalReason.KILLED);
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void m_142687_(RemovalReason reason) {
		removalReason = reason;
		level.removeEntity(this);
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public Entity getVehicle() {
		return vehicle;
	}

	public boolean m_20159_() {
		return vehicle != null;
	}

	public boolean isVehicle() {
		return !passengers.isEmpty();
	}

	public Entity m_20201_() {
		return vehicle == null ? this : vehicle.m_20201_();
	}

	public boolean startRiding(Entity vehicle) {
		if (this.vehicle != null || !vehicle.m_7341_(this))
			return false;
		this.vehicle = vehicle;
		vehicle.m_20351_(this);
		return true;
	}

	public void m_20351_(Entity passenger) {
		passengers.add(passenger);
	}

	public boolean m_20363_(Entity passenger) {
		return passengers.contains(passenger);
	}

	protected boolean m_7341_(Entity passenger) {
		return passengers.isEmpty();
	}

	public double m_6048_() {
		return type.height() * 0.75;
	}

	protected void m_19956_(Entity passenger, MoveFunction moveFunction) {
		if (m_20363_(passenger))
			moveFunction.m_20372_(passenger, x, y + m_6048_(), z);
	}

	/** Puts each passenger where this vehicle carries it. */
	public void positionRiders() {
		for (Entity passenger : passengers)
			m_19956_(passenger, Entity::m_6034_);
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public void revive() {
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return new PlayMessages.SpawnEntity(this);
	}

	public void m_8119_() {
		baseTick();
		move();
	}

	protected void baseTick() {
		tickCount++;
		f_19797_ = tickCount;
	}

	/**
	 * Moves by the motion. Going down onto a block's floor lands the entity there; a living one
	 * then gets LivingFallEvent with its fall distance, which resets.
	 */
	protected void move() {
		if (vehicle != null)
			return;
		double nx = x + motion.f_82479_, ny = y + motion.f_82480_, nz = z + motion.f_82481_;
		boolean wasOnGround = onGround;
		onGround = false;
		if (motion.f_82480_ <= 0) {
			for (int by = (int) Math.floor(y); by >= (int) Math.floor(ny) - 1; by--) {
				BlockPos pos = BlockPos.containing(nx, by, nz);
				double top = by + level.m_45573_(pos);
				if (top > by && top <= y + 1.0E-6 && top >= ny) {
					m_6034_(nx, top, nz);
					motion = new Vec3(motion.f_82479_, 0, motion.f_82481_);
					onGround = true;
					if (!wasOnGround && this instanceof LivingEntity living) {
						MinecraftForge.EVENT_BUS.post(new LivingFallEvent(living, fallDistance));
						m_183634_();
					}
					level.m_8055_(pos).getBlock().stepOn(level, pos, level.m_8055_(pos), this);
					return;
				}
			}
			setFallDistance(fallDistance - (float) motion.f_82480_);
		}
		m_6034_(nx, ny, nz);
	}

	/** Writes the entity, its persistent data and its capabilities. */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.m_128347_("X", x);
		tag.m_128347_("Y", y);
		tag.m_128347_("Z", z);
		tag.put("ForgeData", persistentData);
		CompoundTag caps = new CompoundTag();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> serializable)
				caps.put(key.toString(), serializable.serializeNBT());
		});
		tag.put("ForgeCaps", caps);
		m_7380_(tag);
		return tag;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void load(CompoundTag tag) {
		m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
		persistentData = tag.getCompound("ForgeData");
		CompoundTag caps = tag.getCompound("ForgeCaps");
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable serializable && caps.m_128441_(key.toString()))
				serializable.deserializeNBT(caps.get(key.toString()));
		});
		m_7378_(tag);
	}

	protected void m_7380_(CompoundTag tag) {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	public enum RemovalReason {
		KILLED, DISCARDED, CHANGED_DIMENSION
	}

	@FunctionalInterface
	public interface MoveFunction {
		void m_20372_(Entity entity, double x, double y, double z);
	}
}
