/*
 * Registers fourteen sound events in the sylelio sound register. Each is built by
 * SoundEvent.m_262824_ from a sylelio ResourceLocation whose path repeats its registry name. Every
 * supplier runs only when the sound registry fires, so the ResourceLocation objects are made then
 * rather than at class load. Once registered, the events are reached through these
 * RegistryObjects.
 */
package sylelio.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each registry name equals the path of the ResourceLocation passed to its sound event. The
 * sylelio:<name> id must also appear in the mod's sounds.json, or playing the event is silent.
 * A changed name must be updated in both places.
 */
public class SylelioModSounds {
	/**
	 * get() on any entry throws until this register is attached to the mod event bus and the sound
	 * registry has fired. A sound played before that point is never resolved.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"sylelio");
	public static final RegistryObject<SoundEvent> WALLJUMPSFXSOUND = REGISTRY.register("walljumpsfxsound",
			() -> SoundEvent.m_262824_(new ResourceLocation("sylelio", "walljumpsfxsound")));
	public static final RegistryObject<SoundEvent> SMASHJUMPSMOL = REGISTRY.register("smashjumpsmol",
			() -> SoundEvent.m_262824_(new ResourceLocation("sylelio", "smashjumpsmol")));
	public static final RegistryObject<SoundEvent> SMASHJUMPSMOLHEAVY = REGISTRY.register("smashjumpsmolheavy",
			() -> SoundEvent.m_262824_(new ResourceLocation("sylelio", "smashjumpsmolheavy")));
	public static final RegistryObject<SoundEvent> SMASHEXPLOSIONSFX = REGISTRY.register("smashexplosionsfx",
			() -> SoundEvent.m_262824_(new ResourceLocation("sylelio", "smashexplosionsfx")));
	public static final RegistryObject<SoundEvent> SLIDEJUMPSOUND = REGISTRY.register("slidejumpsound",
			() -> SoundEvent.m_262824_(new ResourceLocation("sylelio", "slidejumpsound")));
	/**
	 * slidesliding1 to slidesliding6 are six separate events, each registered on its own. Nothing
	 * here groups them in an array or list, so a caller picks one by field. Adding a seventh needs
	 * its own entry written the same way.
	 */
	public static final RegistryObject<SoundEvent> SLIDESLIDING1 = REGISTRY.register("slidesliding1",
			() -> SoundEvent.m_262824_(new ResourceLocation("sylelio", "slidesliding1")));
	public static final RegistryObject<SoundEvent> SLIDESLIDING2 = REGISTRY.register("slidesliding2",
			() -> SoundEvent.m_262824_(new ResourceLocation("sylelio", "slidesliding2")));
	public static final RegistryObject<SoundEvent> SLIDESLIDING3 = REGISTRY.register("slidesliding3",
			() -> SoundEvent.m_262824_(new ResourceLocation("sylelio", "slidesliding3")));
	public static final RegistryObject<SoundEvent> SLIDESLIDING4 = REGISTRY.register("slidesliding4",
			() -> SoundEvent.m_262824_(new ResourceLocation("sylelio", "slidesliding4")));
	public static final RegistryObject<SoundEvent> SLIDESLIDING5 = REGISTRY.register("slidesliding5",
			() -> SoundEvent.m_262824_(new ResourceLocation("sylelio", "slidesliding5")));
	public static final RegistryObject<SoundEvent> SLIDESLIDING6 = REGISTRY.register("slidesliding6",
			() -> SoundEvent.m_262824_(new ResourceLocation("sylelio", "slidesliding6")));
	public static final RegistryObject<SoundEvent> WATERPLOPSLIDE = REGISTRY.register("waterplopslide",
			() -> SoundEvent.m_262824_(new ResourceLocation("sylelio", "waterplopslide")));
	/**
	 * These two ids contain underscores while the others have none. The text is copied as written,
	 * so the matching sounds.json key is rocket_jumper_explode with its underscores.
	 */
	public static final RegistryObject<SoundEvent> ROCKET_JUMPER_EXPLODE = REGISTRY.register("rocket_jumper_explode",
			() -> SoundEvent.m_262824_(new ResourceLocation("sylelio", "rocket_jumper_explode")));
	public static final RegistryObject<SoundEvent> ROCKET_JUMPER_SHOOT = REGISTRY.register("rocket_jumper_shoot",
			() -> SoundEvent.m_262824_(new ResourceLocation("sylelio", "rocket_jumper_shoot")));
}
