// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.registries;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fluids.FluidType;

/** The registries, in the order their RegisterEvents fire, with the vanilla entries the mod looks up. */
public class ForgeRegistries {
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block");
	public static final ForgeRegistry<FluidType> FLUID_TYPE_REGISTRY = new ForgeRegistry<>("forge:fluid_type");
	public static final Supplier<IForgeRegistry<FluidType>> FLUID_TYPES = () -> FLUID_TYPE_REGISTRY;
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
	public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type");
	public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>("block_entity_type");
	public static final ForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>("particle_type");
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event");
	public static final ForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>("menu");
	public static final ForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>("mob_effect");
	public static final ForgeRegistry<Attribute> ATTRIBUTES = new ForgeRegistry<>("attribute");
	public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>("creative_mode_tab");
	public static final List<ForgeRegistry<?>> ALL = List.of(BLOCKS, FLUID_TYPE_REGISTRY, ITEMS, ENTITY_TYPES, BLOCK_ENTITY_TYPES, PARTICLE_TYPES, SOUND_EVENTS, MENU_TYPES, MOB_EFFECTS, ATTRIBUTES, CREATIVE_MODE_TABS);

	static {
		// Only these few vanilla entries exist before mod registration, whereas Forge's registries
		// hold every vanilla entry; any other vanilla id gives null from getValue here.
		FLUID_TYPE_REGISTRY.register(new ResourceLocation("empty"), FluidType.EMPTY);
		FLUID_TYPE_REGISTRY.register(new ResourceLocation("water"), FluidType.WATER);
		FLUID_TYPE_REGISTRY.register(new ResourceLocation("lava"), FluidType.LAVA);
		SOUND_EVENTS.register(new ResourceLocation("block.lava.pop"), SoundEvent.m_262824_(new ResourceLocation("block.lava.pop")));
		MOB_EFFECTS.register(new ResourceLocation("levitation"), MobEffects.f_19620_);
		MOB_EFFECTS.register(new ResourceLocation("slow_falling"), MobEffects.f_19591_);
	}
}
