/*
 * Checks what loading the mod registers and writes. ids() filters each registry to the sylelio
 * namespace in the registry's own order, and the sound ids must match the keys of the mod's
 * sounds.json. The test then deletes the three config files and reloads, so the loader writes them
 * afresh with defaults. Last, it checks that the five enable attributes start at -1 on a new
 * player and become 1 once login applies the config.
 */
package sylelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import sylelio.init.SylelioModAttributes;
import sylelio.init.SylelioModItems;
import sylelio.init.SylelioModTabs;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

class LoadTest {
	/**
	 * ConfigTest reads attribute values in this order, so its expected lists depend on it.
	 */
	static final List<RegistryObject<Attribute>> ATTRIBUTES = List.of(SylelioModAttributes.ENABLESMASH, SylelioModAttributes.ENABLESLIDE, SylelioModAttributes.ENABLEWALLRUN, SylelioModAttributes.ENABLEWALLJUMP, SylelioModAttributes.ENABLEWALLHANG);

	/** The mod's registries, its three config files, and the five attributes at -1 until login sets them. */
	@Test
	void modLoads() throws Exception {
		Host host = new Host();
		// Lists compare in order, so registration order is checked along with the ids.
		assertEquals(List.of("pitchyawjumpad", "pitchyawjumpadstair", "pitchyawjumpadslab"), ids(ForgeRegistries.BLOCKS));
		List<String> tab = new ArrayList<>();
		// Item paths in the order the creative tab displays them.
		for (ItemStack stack : SylelioModTabs.SYLELIO.get().getDisplayItems())
			tab.add(ForgeRegistries.ITEMS.getKey(stack.getItem()).getPath());
		assertEquals(List.of("speedometer", "rocketjumper", "pitchyawjumpad", "hyperslidelogo", "pitchyawjumpadstair", "pitchyawjumpadslab"), tab);
		assertEquals(SylelioModItems.HYPERSLIDELOGO.get(), SylelioModTabs.SYLELIO.get().getIconItem().getItem());
		assertEquals(List.of("rocketjumpermissle", "smashprojectilehandle"), ids(ForgeRegistries.ENTITY_TYPES));
		assertEquals(List.of("red_smoke", "white_smoke", "yellowsmoke", "quicksmoke"), ids(ForgeRegistries.PARTICLE_TYPES));
		// Takes the first sounds.json found under assets/sylelio; its top-level keys are the sound
		// ids.
		String sounds = StandInLoader.resources("assets/sylelio", "sounds.json").values().iterator().next();
		// The count is taken on the list, before the set comparison below, which would hide a
		// duplicate id.
		assertEquals(14, ids(ForgeRegistries.SOUND_EVENTS).size());
		assertEquals(JsonParser.parseString(sounds).getAsJsonObject().keySet(), new HashSet<>(ids(ForgeRegistries.SOUND_EVENTS)));
		assertEquals(List.of("pitchyawjumpadgui"), ids(ForgeRegistries.MENU_TYPES));
		assertEquals(List.of("sylelio"), ids(ForgeRegistries.CREATIVE_MODE_TABS));
		assertEquals(List.of("smashactivatedpotioneffect"), ids(ForgeRegistries.MOB_EFFECTS));
		assertEquals(List.of("enable_smash", "enable_slide", "enable_wallrun", "enable_walljump", "enablewallhang"), ids(ForgeRegistries.ATTRIBUTES));
		for (String file : List.of("movementarrows-movement.toml", "movementarrows-vfx.toml", "movementarrows-sfx.toml"))
			Files.deleteIfExists(Host.CONFIG.resolve(file));
		StandInLoader.loadConfigs();
		// Each check looks for one known default line in each of the three files.
		assertTrue(Files.readString(Host.CONFIG.resolve("movementarrows-movement.toml")).contains("\"Smash Cooldown in ticks\" = 80.0"));
		assertTrue(Files.readString(Host.CONFIG.resolve("movementarrows-vfx.toml")).contains("\"Enable Walljump Break Particles\" = false"));
		assertTrue(Files.readString(Host.CONFIG.resolve("movementarrows-sfx.toml")).contains("\"tier 4 smash explosion volume\" = 1.0"));
		ServerPlayer player = new ServerPlayer(host.level, new GameProfile(UUID.randomUUID(), "Alex"));
		for (RegistryObject<Attribute> attribute : ATTRIBUTES)
			assertEquals(-1, player.m_21051_(attribute.get()).m_22115_());
		host.login(player);
		for (RegistryObject<Attribute> attribute : ATTRIBUTES)
			assertEquals(1, player.m_21051_(attribute.get()).m_22115_());
	}

	private static <T> List<String> ids(ForgeRegistry<T> registry) {
		List<String> ids = new ArrayList<>();
		for (T value : registry.getValues())
			if (registry.getKey(value).getNamespace().equals("sylelio"))
				ids.add(registry.getKey(value).getPath());
		return ids;
	}
}
