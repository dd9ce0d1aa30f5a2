/*
 * Declares two entity types on a deferred register that SylelioMod attaches to the mod bus. Both
 * are MISC and 0.5 by 0.5 blocks in size.
 */
package sylelio.init;

import sylelio.entity.RocketjumpermissleEntity;
import sylelio.entity.SmashprojectilehandleEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SylelioModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "sylelio");
	/**
	 * The client builds the rocket from its spawn packet through the PlayMessages.SpawnEntity
	 * constructor.
	 */
	public static final RegistryObject<EntityType<RocketjumpermissleEntity>> ROCKETJUMPERMISSLE = REGISTRY.register("rocketjumpermissle",
			() -> EntityType.Builder.<RocketjumpermissleEntity>of(RocketjumpermissleEntity::new, MobCategory.MISC).setCustomClientFactory(RocketjumpermissleEntity::new)
					.sized(0.5f, 0.5f).build("rocketjumpermissle"));
	/**
	 * With no custom client factory, the client builds this projectile through the plain
	 * type-and-level constructor. SmashProjectileShooter spawns these on the server.
	 */
	public static final RegistryObject<EntityType<SmashprojectilehandleEntity>> SMASHPROJECTILEHANDLE = REGISTRY.register("smashprojectilehandle",
			() -> EntityType.Builder.<SmashprojectilehandleEntity>of(SmashprojectilehandleEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("smashprojectilehandle"));
}
