/*
 * Registers five player attributes through one helper. Each is added to the player entity type
 * when the mod bus fires EntityAttributeModificationEvent. Without that step a player would have
 * no instance of them to read or set.
 */
package sylelio.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Five player toggles. -1 means "not set yet" (AttributesonjoinProcedure fills it from the
 * config), 0 off, 1 on.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SylelioModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "sylelio");
	public static final RegistryObject<Attribute> ENABLESMASH = attribute("enable_smash");
	public static final RegistryObject<Attribute> ENABLESLIDE = attribute("enable_slide");
	public static final RegistryObject<Attribute> ENABLEWALLRUN = attribute("enable_wallrun");
	public static final RegistryObject<Attribute> ENABLEWALLJUMP = attribute("enable_walljump");
	public static final RegistryObject<Attribute> ENABLEWALLHANG = attribute("enablewallhang");

	/**
	 * The name is both the registry path and, with the attribute.sylelio. prefix, the translation
	 * key. For example, enable_smash gives attribute.sylelio.enable_smash. Default is -1, and
	 * values set outside -1 to 1 are clamped into that range.
	 */
	private static RegistryObject<Attribute> attribute(String name) {
		// Syncable, so the client's copy of the player reads the same value as the server's.
		return REGISTRY.register(name, () -> new RangedAttribute("attribute.sylelio." + name, -1, -1, 1).setSyncable(true));
	}

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Only players get these; other entity types have no instance of them.
		event.add(EntityType.PLAYER, ENABLESMASH.get());
		event.add(EntityType.PLAYER, ENABLESLIDE.get());
		event.add(EntityType.PLAYER, ENABLEWALLRUN.get());
		event.add(EntityType.PLAYER, ENABLEWALLJUMP.get());
		event.add(EntityType.PLAYER, ENABLEWALLHANG.get());
	}
}
