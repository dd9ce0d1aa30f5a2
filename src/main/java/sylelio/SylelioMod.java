/*
 * Mod entry point. The constructor hooks the deferred registers to the mod event bus, registers
 * three common config files, and puts this class on the Forge bus so that its static server tick
 * handler runs. The class also owns the network channel, where message classes add themselves
 * through addNetworkMessage with ids in call order. It also holds a delayed work queue that
 * queueServerWork fills and the tick handler drains.
 */
package sylelio;

import sylelio.configuration.MovementArrowsconfigConfiguration;
import sylelio.configuration.MovementarrowssfxconfigConfiguration;
import sylelio.configuration.MovementarrowsvfxConfiguration;
import sylelio.init.SylelioModAttributes;
import sylelio.init.SylelioModBlockEntities;
import sylelio.init.SylelioModBlocks;
import sylelio.init.SylelioModEntities;
import sylelio.init.SylelioModItems;
import sylelio.init.SylelioModMenus;
import sylelio.init.SylelioModMobEffects;
import sylelio.init.SylelioModParticleTypes;
import sylelio.init.SylelioModSounds;
import sylelio.init.SylelioModTabs;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("sylelio")
public class SylelioMod {
	public static final String MODID = "sylelio";

	public SylelioMod() {
		// The static server tick handler below drains the work queue.
		MinecraftForge.EVENT_BUS.register(SylelioMod.class);
		// Each DeferredRegister creates its entries only once it is registered on this bus.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SylelioModSounds.REGISTRY.register(bus);
		SylelioModBlocks.REGISTRY.register(bus);
		SylelioModBlockEntities.REGISTRY.register(bus);
		SylelioModItems.REGISTRY.register(bus);
		SylelioModEntities.REGISTRY.register(bus);
		SylelioModTabs.REGISTRY.register(bus);
		SylelioModMobEffects.REGISTRY.register(bus);
		SylelioModAttributes.REGISTRY.register(bus);
		SylelioModParticleTypes.REGISTRY.register(bus);
		SylelioModMenus.REGISTRY.register(bus);
		// COMMON specs load on both client and server, each from the file name given here.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MovementArrowsconfigConfiguration.SPEC, "movementarrows-movement.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MovementarrowsvfxConfiguration.SPEC, "movementarrows-vfx.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MovementarrowssfxconfigConfiguration.SPEC, "movementarrows-sfx.toml");
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides send version 1 and accept a peer only if its version equals 1.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Ids follow the order of the addNetworkMessage calls, so both ends must register the same
	 * messages in the same order for an id to mean the same message.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * tick counts server tick ends. A value of 20 runs the action at the end of the 20th tick from
	 * now, and 0 or 1 both run it at the next one, because the count drops before it is tested.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public static void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Each entry counts down once per server tick and runs when it reaches 0.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			// Due actions run only after the countdown pass, so any work that an action queues
			// waits at least until the next tick.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
