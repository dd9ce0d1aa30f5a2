/*
 * Keeps per-player movement and animation values as a Forge capability, saves them as NBT and
 * pushes them from server to client. Common setup registers PlayerVariablesSyncMessage with the
 * mod's packet handler, and capability registration registers PlayerVariables. Each non-fake
 * Player gets a PlayerVariablesProvider holding one PlayerVariables, exposed through getCapability
 * and saved or loaded through writeNBT and readNBT. Login, respawn and dimension change send that
 * object to its player as one compound tag, which the client handler copies field by field. On
 * clone, momentumsavervector always carries over, and the rest only when the clone is not from a
 * death.
 */
package sylelio.network;

import sylelio.SylelioMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Listens on the MOD bus, where the setup and capability registration events below are posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SylelioModVariables {
	/**
	 * Overloaded with the init below, and the parameter type decides which event each receives.
	 * The method references give, in order, the encoder, the constructor that decodes from a
	 * FriendlyByteBuf, and the handler.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		SylelioMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registers PlayerVariables as a capability type, which PLAYER_VARIABLES_CAPABILITY refers to
	 * through its token.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * With no bus named, this nested class listens on the Forge game event bus, not the MOD bus of
	 * the outer class.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * The sync is skipped when m_5776_ on the player's level returns true. If the player has
		 * no capability, a fresh default PlayerVariables is sent instead of stored values.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				PlayerVariables variables = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.syncPlayerVariables(event.getEntity());
			}
		}

		/**
		 * Same guard and fallback as the login handler, so the client copy is refreshed after a
		 * respawn.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				PlayerVariables variables = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.syncPlayerVariables(event.getEntity());
			}
		}

		/**
		 * Same guard and fallback again, refreshing the client copy after a change of dimension.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				PlayerVariables variables = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.syncPlayerVariables(event.getEntity());
			}
		}

		/**
		 * revive() runs before the capability lookup on the original. If that lookup still came
		 * back empty, the orElse default's values would be copied. Both fallbacks are throwaway
		 * objects, so if the new entity lacks the capability, every copied value is lost.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Carried over on every clone, including after death, unlike the fields below.
			clone.momentumsavervector = original.momentumsavervector;
			// On a death clone the remaining fields keep the new entity's defaults, for example
			// SmashCooldown starts again at 0.0 and wallhangingdirection at NORTH.
			if (!event.isWasDeath()) {
				clone.CANSMASHJUMPNOW = original.CANSMASHJUMPNOW;
				clone.Crawlstatefromslide = original.Crawlstatefromslide;
				clone.currentplayerspeed = original.currentplayerspeed;
				clone.disableplayermovementinputs = original.disableplayermovementinputs;
				clone.movementarrowsJUMPaftersmashcalcLOGIC = original.movementarrowsJUMPaftersmashcalcLOGIC;
				clone.playersmashingfallmasg = original.playersmashingfallmasg;
				clone.SlidingHeldDown = original.SlidingHeldDown;
				clone.SmashCooldown = original.SmashCooldown;
				clone.SmashFallAnimationLevel = original.SmashFallAnimationLevel;
				clone.SpeedometerspeedbutnoY = original.SpeedometerspeedbutnoY;
				clone.startwallslidingdirection = original.startwallslidingdirection;
				clone.wallrunhasbeenwallrunning = original.wallrunhasbeenwallrunning;
				clone.Wallrunkeyisheldown = original.Wallrunkeyisheldown;
				clone.xdelta2 = original.xdelta2;
				clone.zdelta2 = original.zdelta2;
				clone.localdashvariableW = original.localdashvariableW;
				clone.localdashvaraibleS = original.localdashvaraibleS;
				clone.localdashvariableD = original.localdashvariableD;
				clone.LOCALDASHVARIABLEA = original.LOCALDASHVARIABLEA;
				clone.prohibitslidespedgain = original.prohibitslidespedgain;
				clone.slidestopnumber = original.slidestopnumber;
				clone.wallhangheldown = original.wallhangheldown;
				clone.ishangingtowall = original.ishangingtowall;
				clone.slideYAW = original.slideYAW;
				clone.localyawglobalupdated = original.localyawglobalupdated;
				clone.smashjumonumbercalc = original.smashjumonumbercalc;
				clone.shouldapplybodyrot = original.shouldapplybodyrot;
				clone.forceswimming = original.forceswimming;
				clone.ANIMATIONHANDLERYAWS = original.ANIMATIONHANDLERYAWS;
				clone.walljumpanimationval = original.walljumpanimationval;
				clone.oldvaluerun = original.oldvaluerun;
				clone.slidehasbeensliding = original.slidehasbeensliding;
				clone.doanimationslide = original.doanimationslide;
				clone.customYRot = original.customYRot;
				clone.globalanimnumbe = original.globalanimnumbe;
				clone.speedTickCounter = original.speedTickCounter;
				clone.wallhangingdirection = original.wallhangingdirection;
				clone.rocketjumping = original.rocketjumping;
				clone.lastZ = original.lastZ;
				clone.lastX = original.lastX;
				clone.lastY = original.lastY;
				clone.stoptimerocket = original.stoptimerocket;
				clone.wallruntime = original.wallruntime;
			}
		}
	}

	/**
	 * The anonymous CapabilityToken subclass keeps the PlayerVariables type argument at runtime.
	 * getCapability compares requests against this object by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		/**
		 * FakePlayer entities get no provider, so lookups on them come back empty and callers use
		 * their orElse default. The key sylelio:player_variables names this capability's saved
		 * data on the entity.
		 */
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("sylelio", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * The one state object for this player. It is final, so incoming values must be copied
		 * into it rather than replacing it.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();

		/**
		 * Every lookup returns this same instance, so changes made through the capability persist
		 * and are what serializeNBT saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional; the side argument is never consulted.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// Overwrites the held instance in place. readNBT casts to CompoundTag, so a tag of
			// another kind would throw ClassCastException.
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * A plain mutable holder for all per-player values. A new field must also be added to
	 * clonePlayer, writeNBT, readNBT and the client handler, or it will not survive cloning,
	 * saving or syncing.
	 */
	public static class PlayerVariables {
		public boolean CANSMASHJUMPNOW = false;
		public boolean Crawlstatefromslide = false;
		public double currentplayerspeed = 0.0;
		public boolean disableplayermovementinputs = false;
		public boolean movementarrowsJUMPaftersmashcalcLOGIC = false;
		public boolean playersmashingfallmasg = false;
		public boolean SlidingHeldDown = false;
		public double SmashCooldown = 0.0;
		public double SmashFallAnimationLevel = 0.0;
		public double SpeedometerspeedbutnoY = 0.0;
		public Direction startwallslidingdirection = Direction.DOWN;
		public boolean wallrunhasbeenwallrunning = false;
		public boolean Wallrunkeyisheldown = false;
		public double xdelta2 = 0.0;
		public double zdelta2 = 0.0;
		public boolean localdashvariableW = false;
		public boolean localdashvaraibleS = false;
		public boolean localdashvariableD = false;
		public boolean LOCALDASHVARIABLEA = false;
		public boolean prohibitslidespedgain = false;
		public double slidestopnumber = 0.0;
		public boolean wallhangheldown = false;
		public boolean ishangingtowall = false;
		public double slideYAW = 0.0;
		public double localyawglobalupdated = 0.0;
		public double smashjumonumbercalc = 0.0;
		public boolean shouldapplybodyrot = false;
		public boolean forceswimming = false;
		public double ANIMATIONHANDLERYAWS = 0.0;
		public boolean walljumpanimationval = false;
		public double oldvaluerun = 0.0;
		public boolean slidehasbeensliding = false;
		public boolean doanimationslide = false;
		public double customYRot = 0d;
		public double globalanimnumbe = 0d;
		public double speedTickCounter = 0d;
		public Direction wallhangingdirection = Direction.NORTH;
		public boolean rocketjumping = false;
		public double lastZ=0d;
		public double lastX = 0d;
		public double lastY = 0d;
		/**
		 * Defaults to Vec3.f_82478_, and writeNBT puts that value back if the field has been set
		 * to null.
		 */
		public Vec3 momentumsavervector = Vec3.f_82478_;
		public boolean stoptimerocket = false;
		public double wallruntime=0d;
		/**
		 * Sends only when the entity is a ServerPlayer, and only to that player; for any other
		 * entity nothing happens. The message wraps this instance itself, not a copy.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				SylelioMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Writes each field under a key equal to its name, and readNBT must use the same keys. A
		 * key that is missing reads back as false or 0.0.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("CANSMASHJUMPNOW", CANSMASHJUMPNOW);
			nbt.m_128379_("Crawlstatefromslide", Crawlstatefromslide);
			nbt.m_128347_("currentplayerspeed", currentplayerspeed);
			nbt.m_128379_("disableplayermovementinputs", disableplayermovementinputs);
			nbt.m_128379_("movementarrowsJUMPaftersmashcalcLOGIC", movementarrowsJUMPaftersmashcalcLOGIC);
			nbt.m_128379_("playersmashingfallmasg", playersmashingfallmasg);
			nbt.m_128379_("SlidingHeldDown", SlidingHeldDown);
			nbt.m_128347_("SmashCooldown", SmashCooldown);
			nbt.m_128347_("SmashFallAnimationLevel", SmashFallAnimationLevel);
			nbt.m_128347_("SpeedometerspeedbutnoY", SpeedometerspeedbutnoY);
			// The enum is stored as its m_122411_ int and rebuilt with Direction.m_122376_ in
			// readNBT, so those two calls must stay paired.
			nbt.m_128405_("startwallslidingdirection", startwallslidingdirection.m_122411_());
			nbt.m_128379_("wallrunhasbeenwallrunning", wallrunhasbeenwallrunning);
			nbt.m_128379_("Wallrunkeyisheldown", Wallrunkeyisheldown);
			nbt.m_128347_("xdelta2", xdelta2);
			nbt.m_128347_("zdelta2", zdelta2);
			nbt.m_128379_("localdashvariableW", localdashvariableW);
			nbt.m_128379_("localdashvaraibleS", localdashvaraibleS);
			nbt.m_128379_("localdashvariableD", localdashvariableD);
			nbt.m_128379_("LOCALDASHVARIABLEA", LOCALDASHVARIABLEA);
			nbt.m_128379_("prohibitslidespedgain", prohibitslidespedgain);
			nbt.m_128347_("slidestopnumber", slidestopnumber);
			nbt.m_128379_("wallhangheldown", wallhangheldown);
			nbt.m_128379_("ishangingtowall", ishangingtowall);
			nbt.m_128347_("slideYAW", slideYAW);
			nbt.m_128347_("localyawglobalupdated", localyawglobalupdated);
			nbt.m_128347_("smashjumonumbercalc", smashjumonumbercalc);
			nbt.m_128379_("shouldapplybodyrot", shouldapplybodyrot);
			nbt.m_128379_("forceswimming", forceswimming);
			nbt.m_128347_("ANIMATIONHANDLERYAWS", ANIMATIONHANDLERYAWS);
			nbt.m_128379_("walljumpanimationval", walljumpanimationval);
			nbt.m_128347_("oldvaluerun", oldvaluerun);
			nbt.m_128379_("slidehasbeensliding", slidehasbeensliding);
			nbt.m_128379_("doanimationslide", doanimationslide);
			nbt.m_128347_("customYRot", customYRot);
			nbt.m_128347_("globalanimnumbe", globalanimnumbe);
			nbt.m_128347_("speedTickCounter", speedTickCounter);
			nbt.m_128405_("wallhangingdirection", wallhangingdirection.m_122411_());
			nbt.m_128379_("rocketjumping", rocketjumping);
			nbt.m_128347_("lastZ",lastZ);
			nbt.m_128347_("lastX",lastX);
			nbt.m_128347_("lastY",lastY);
			// Assigns to the field itself, so writing a null vector also changes the object's
			// state.
			momentumsavervector = this.momentumsavervector == null ? Vec3.f_82478_ : this.momentumsavervector;
			// Stored as a list of three DoubleTag values in x, y, z order at indices 0, 1 and 2,
			// the same indices readNBT reads.
			ListTag momentumsavervectorNBTList = new ListTag();
			momentumsavervectorNBTList.m_7614_(0, DoubleTag.m_128500_(momentumsavervector.m_7096_()));
			momentumsavervectorNBTList.m_7614_(1, DoubleTag.m_128500_(momentumsavervector.m_7098_()));
			momentumsavervectorNBTList.m_7614_(2, DoubleTag.m_128500_(momentumsavervector.m_7094_()));
			nbt.m_128365_("momentumsavervector", momentumsavervectorNBTList);
			nbt.m_128379_("stoptimerocket",stoptimerocket);
			nbt.m_128347_("wallruntime",wallruntime);
			return nbt;
		}

		/**
		 * Expects the CompoundTag that writeNBT produces; keys that are absent read back as the
		 * CompoundTag defaults of false, 0.0 or 0.
		 */
		public void readNBT(Tag tag) {
			CompoundTag nbt = (CompoundTag) tag;
			CANSMASHJUMPNOW = nbt.m_128471_("CANSMASHJUMPNOW");
			Crawlstatefromslide = nbt.m_128471_("Crawlstatefromslide");
			currentplayerspeed = nbt.m_128459_("currentplayerspeed");
			disableplayermovementinputs = nbt.m_128471_("disableplayermovementinputs");
			movementarrowsJUMPaftersmashcalcLOGIC = nbt.m_128471_("movementarrowsJUMPaftersmashcalcLOGIC");
			playersmashingfallmasg = nbt.m_128471_("playersmashingfallmasg");
			SlidingHeldDown = nbt.m_128471_("SlidingHeldDown");
			SmashCooldown = nbt.m_128459_("SmashCooldown");
			SmashFallAnimationLevel = nbt.m_128459_("SmashFallAnimationLevel");
			SpeedometerspeedbutnoY = nbt.m_128459_("SpeedometerspeedbutnoY");
			startwallslidingdirection = Direction.m_122376_(nbt.m_128451_("startwallslidingdirection"));
			wallrunhasbeenwallrunning = nbt.m_128471_("wallrunhasbeenwallrunning");
			Wallrunkeyisheldown = nbt.m_128471_("Wallrunkeyisheldown");
			xdelta2 = nbt.m_128459_("xdelta2");
			zdelta2 = nbt.m_128459_("zdelta2");
			localdashvariableW = nbt.m_128471_("localdashvariableW");
			localdashvaraibleS = nbt.m_128471_("localdashvaraibleS");
			localdashvariableD = nbt.m_128471_("localdashvariableD");
			LOCALDASHVARIABLEA = nbt.m_128471_("LOCALDASHVARIABLEA");
			prohibitslidespedgain = nbt.m_128471_("prohibitslidespedgain");
			slidestopnumber = nbt.m_128459_("slidestopnumber");
			wallhangheldown = nbt.m_128471_("wallhangheldown");
			ishangingtowall = nbt.m_128471_("ishangingtowall");
			slideYAW = nbt.m_128459_("slideYAW");
			localyawglobalupdated = nbt.m_128459_("localyawglobalupdated");
			smashjumonumbercalc = nbt.m_128459_("smashjumonumbercalc");
			shouldapplybodyrot = nbt.m_128471_("shouldapplybodyrot");
			forceswimming = nbt.m_128471_("forceswimming");
			ANIMATIONHANDLERYAWS = nbt.m_128459_("ANIMATIONHANDLERYAWS");
			walljumpanimationval = nbt.m_128471_("walljumpanimationval");
			oldvaluerun = nbt.m_128459_("oldvaluerun");
			slidehasbeensliding = nbt.m_128471_("slidehasbeensliding");
			doanimationslide = nbt.m_128471_("doanimationslide");
			customYRot = nbt.m_128459_("customYRot");
			globalanimnumbe = nbt.m_128459_("globalanimnumbe");
			speedTickCounter = nbt.m_128459_("speedTickCounter");
			wallhangingdirection = Direction.m_122376_(nbt.m_128451_("wallhangingdirection"));
			rocketjumping = nbt.m_128471_("rocketjumping");
			lastZ = nbt.m_128459_("lastZ");
			lastX = nbt.m_128459_("lastX");
			lastY = nbt.m_128459_("lastY");
			// 6 is the NBT type id for double tags, matching the DoubleTag elements that writeNBT
			// puts in this list.
			ListTag momentumsavervectorNBTList = nbt.m_128437_("momentumsavervector", 6);
			momentumsavervector = new Vec3(momentumsavervectorNBTList.m_128772_(0), momentumsavervectorNBTList.m_128772_(1), momentumsavervectorNBTList.m_128772_(2));
			stoptimerocket = nbt.m_128471_("stoptimerocket");
			wallruntime = nbt.m_128459_("wallruntime");
		}
	}

	/**
	 * A network message carrying one PlayerVariables, which travels on the wire as a single
	 * compound tag built by writeNBT.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decoding side: builds a fresh PlayerVariables and fills it from the received tag, so a
		 * decoded message never shares state with the sender's object.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * Sending side: keeps a reference to the given instance.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT always builds a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * Field updates run inside enqueueWork, while setPacketHandled is called at once, outside
		 * that queued work.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applies only on the client, so a message received by the server is ignored.
				// Values are copied into the client player's existing capability object, because
				// the provider holds that object in a final field. If the player has no
				// capability, they go into a discarded default.
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.CANSMASHJUMPNOW = message.data.CANSMASHJUMPNOW;
					variables.Crawlstatefromslide = message.data.Crawlstatefromslide;
					variables.currentplayerspeed = message.data.currentplayerspeed;
					variables.disableplayermovementinputs = message.data.disableplayermovementinputs;
					variables.movementarrowsJUMPaftersmashcalcLOGIC = message.data.movementarrowsJUMPaftersmashcalcLOGIC;
					variables.playersmashingfallmasg = message.data.playersmashingfallmasg;
					variables.SlidingHeldDown = message.data.SlidingHeldDown;
					variables.SmashCooldown = message.data.SmashCooldown;
					variables.SmashFallAnimationLevel = message.data.SmashFallAnimationLevel;
					variables.SpeedometerspeedbutnoY = message.data.SpeedometerspeedbutnoY;
					variables.startwallslidingdirection = message.data.startwallslidingdirection;
					variables.wallrunhasbeenwallrunning = message.data.wallrunhasbeenwallrunning;
					variables.Wallrunkeyisheldown = message.data.Wallrunkeyisheldown;
					variables.xdelta2 = message.data.xdelta2;
					variables.zdelta2 = message.data.zdelta2;
					variables.localdashvariableW = message.data.localdashvariableW;
					variables.localdashvaraibleS = message.data.localdashvaraibleS;
					variables.localdashvariableD = message.data.localdashvariableD;
					variables.LOCALDASHVARIABLEA = message.data.LOCALDASHVARIABLEA;
					variables.prohibitslidespedgain = message.data.prohibitslidespedgain;
					variables.slidestopnumber = message.data.slidestopnumber;
					variables.wallhangheldown = message.data.wallhangheldown;
					variables.ishangingtowall = message.data.ishangingtowall;
					variables.slideYAW = message.data.slideYAW;
					variables.localyawglobalupdated = message.data.localyawglobalupdated;
					variables.smashjumonumbercalc = message.data.smashjumonumbercalc;
					variables.shouldapplybodyrot = message.data.shouldapplybodyrot;
					variables.forceswimming = message.data.forceswimming;
					variables.ANIMATIONHANDLERYAWS = message.data.ANIMATIONHANDLERYAWS;
					variables.walljumpanimationval = message.data.walljumpanimationval;
					variables.oldvaluerun = message.data.oldvaluerun;
					variables.slidehasbeensliding = message.data.slidehasbeensliding;
					variables.doanimationslide = message.data.doanimationslide;
					variables.customYRot = message.data.customYRot;
					variables.globalanimnumbe = message.data.globalanimnumbe;
					variables.speedTickCounter = message.data.speedTickCounter;
					variables.wallhangingdirection = message.data.wallhangingdirection;
					variables.rocketjumping = message.data.rocketjumping;
					variables.lastZ=message.data.lastZ;
					variables.lastX=message.data.lastX;
					variables.lastY = message.data.lastY;
					variables.momentumsavervector = message.data.momentumsavervector;
					variables.stoptimerocket = message.data.stoptimerocket;
					variables.wallruntime = message.data.wallruntime;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
