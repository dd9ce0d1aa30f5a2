/*
 * Registers four simple particle types in the sylelio particle register. They carry no extra data,
 * so a spawn supplies only position and velocity.
 */
package sylelio.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SylelioModParticleTypes {
	/**
	 * Each type needs a matching sprite provider in SylelioModParticles, or the client cannot
	 * show it.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "sylelio");
	/**
	 * With false, spawns of these types obey the client's particle setting and distance limit
	 * instead of bypassing them. The same holds for the three lines below.
	 */
	public static final RegistryObject<SimpleParticleType> RED_SMOKE = REGISTRY.register("red_smoke", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WHITE_SMOKE = REGISTRY.register("white_smoke", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> YELLOWSMOKE = REGISTRY.register("yellowsmoke", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> QUICKSMOKE = REGISTRY.register("quicksmoke", () -> new SimpleParticleType(false));
}
