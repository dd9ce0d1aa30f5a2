// Stand-in of Forge 47 (FML's mod loader) for running the sylelio mod here; not the real class.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads the mod whose META-INF/mods.toml is on the classpath, once per run: its subscribers, its
 * @Mod class, the registries, its configs and the setup events, in FML's order.
 */
public final class StandInLoader {
	public static final IEventBus MOD_BUS = new EventBus();
	static final Map<String, ForgeConfigSpec> CONFIGS = new LinkedHashMap<>();
	private static Path root;
	private static String modId;
	private static Path configDir;
	private static boolean loaded;

	private StandInLoader() {
	}

	public static String modId() {
		return modId;
	}

	public static synchronized void load(boolean client, Path configFolder) {
		if (loaded)
			return;
		loaded = true;
		configDir = configFolder;
		try {
			URL toml = StandInLoader.class.getClassLoader().getResource("META-INF/mods.toml");
			URI uri = toml.toURI();
			root = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent().getParent();
			Config mods = new TomlParser().parse(toml);
			modId = ((List<Config>) mods.get("mods")).get(0).get("modId");
			Class<?> modClass = null;
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(file).toString().replace('/', '.').replace(".class", "");
					Class<?> cls = Class.forName(name, false, StandInLoader.class.getClassLoader());
					Mod mod = cls.getAnnotation(Mod.class);
					if (mod != null && mod.value().equals(modId))
						modClass = cls;
					Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
					// modid is ignored, and on a server only a value of exactly CLIENT is skipped;
					// FML registers a subscriber only when its modid matches and its value
					// contains the running Dist.
					if (subscriber != null && (client || !Arrays.asList(subscriber.value()).equals(List.of(Dist.CLIENT))))
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(cls);
				}
			}
			// The mod is constructed after its subscribers are registered, whereas FML constructs
			// it first and then registers them.
			Constructor<?> constructor = modClass.getDeclaredConstructor();
			constructor.setAccessible(true);
			constructor.newInstance();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ReflectiveOperationException | java.net.URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
			MOD_BUS.post(new RegisterEvent(registry));
		MOD_BUS.post(new EntityAttributeCreationEvent());
		MOD_BUS.post(new EntityAttributeModificationEvent());
		MOD_BUS.post(new RegisterCapabilitiesEvent());
		loadConfigs();
		// No InterModEnqueueEvent, InterModProcessEvent or FMLLoadCompleteEvent is posted, unlike
		// FML.
		setup(new FMLCommonSetupEvent());
		if (client) {
			setup(new FMLClientSetupEvent());
			MOD_BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
			MOD_BUS.post(new RegisterParticleProvidersEvent());
			MOD_BUS.post(new RegisterKeyMappingsEvent());
		}
	}

	private static void setup(ParallelDispatchEvent event) {
		MOD_BUS.post(event);
		event.runQueuedWork();
	}

	/** Reads each registered config from its TOML file in the config folder, written with defaults when absent. */
	public static void loadConfigs() {
		try {
			Files.createDirectories(configDir);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// All config types, SERVER included, load here from one folder; Forge loads SERVER configs
		// per world when a server starts.
		CONFIGS.forEach((fileName, spec) -> spec.load(configDir.resolve(fileName)));
	}

	/** The mod's resource files under prefix ending in suffix, by path, with their text. */
	public static Map<String, String> resources(String prefix, String suffix) {
		Map<String, String> found = new LinkedHashMap<>();
		try (Stream<Path> files = Files.walk(root.resolve(prefix))) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(suffix))::iterator)
				found.put(root.relativize(file).toString(), Files.readString(file));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return found;
	}
}
