/*
 * Checks client-side visuals against a Host server: the mod's smoke particle classes, lifetimes
 * and sprites, the rocket renderer's geometry and texture, and ring-shaped particle spawns. Client
 * particles are added through add() and read back from the client's particle engine. Server spawns
 * are read from the level's particle records, which ring() clears before each TestProcedure call
 * so that counts cover that call alone.
 */
package sylelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.CountingVertexConsumer;
import com.mojang.blaze3d.vertex.PoseStack;

import sylelio.client.particle.QuicksmokeParticle;
import sylelio.client.particle.RedSmokeParticle;
import sylelio.client.particle.WhiteSmokeParticle;
import sylelio.client.particle.YellowsmokeParticle;
import sylelio.entity.RocketjumpermissleEntity;
import sylelio.init.SylelioModEntities;
import sylelio.init.SylelioModParticleTypes;
import sylelio.procedures.TestProcedure;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

class ClientVisualsTest {
	/** Quicksmoke added to a client level fades linearly over its 26 ticks, then goes; each coloured smoke is made by its own type's provider. */
	@Test
	void smokeParticles() {
		Host host = new Host();
		Minecraft client = host.join(0.5, 1, 0.5).connection.client;
		Particle smoke = add(client, SylelioModParticleTypes.QUICKSMOKE.get());
		assertEquals(QuicksmokeParticle.class, smoke.getClass());
		host.tick(13);
		// Halfway through the 26-tick life f_107230_ is 0.5, which is 1 - 13/26.
		assertEquals(0.5f, smoke.f_107230_, 1e-6);
		host.tick(13);
		// At tick 26 f_107230_ has reached 0 but the particle is still listed; the next tick
		// removes it.
		assertEquals(0f, smoke.f_107230_, 1e-6);
		assertTrue(client.particleEngine.particles.contains(smoke));
		host.tick(1);
		assertFalse(client.particleEngine.particles.contains(smoke));
		List<SimpleParticleType> types = List.of(SylelioModParticleTypes.RED_SMOKE.get(), SylelioModParticleTypes.WHITE_SMOKE.get(), SylelioModParticleTypes.YELLOWSMOKE.get());
		List<Class<?>> classes = List.of(RedSmokeParticle.class, WhiteSmokeParticle.class, YellowsmokeParticle.class);
		// Seeding the set with quicksmoke's sprite set and expecting 4 at the end shows that all
		// four types use distinct sprite sets.
		Set<SpriteSet> sprites = new HashSet<>(Set.of(((TextureSheetParticle) smoke).sprite));
		for (int i = 0; i < 3; i++) {
			Particle coloured = add(client, types.get(i));
			assertEquals(classes.get(i), coloured.getClass());
			// Each coloured smoke gets f_107225_ 26, the same 26 ticks quicksmoke lives.
			assertEquals(26, coloured.f_107225_);
			sprites.add(((TextureSheetParticle) coloured).sprite);
		}
		assertEquals(4, sprites.size());
	}

	/** The rocket's renderer bakes the registered layer and draws all 25 cubes with the rocket's texture, the body along its heading. */
	@Test
	void rocketRenderer() {
		Host host = new Host();
		RocketjumpermissleEntity rocket = new RocketjumpermissleEntity(SylelioModEntities.ROCKETJUMPERMISSLE.get(), host.level);
		EntityRenderer<RocketjumpermissleEntity> renderer = EntityRenderers.create(SylelioModEntities.ROCKETJUMPERMISSLE.get());
		List<RenderType> types = new ArrayList<>();
		CountingVertexConsumer south = new CountingVertexConsumer(), east = new CountingVertexConsumer();
		// The buffer callback records every requested RenderType and hands out the south counter;
		// ArrayList.add returns true, so the ternary never yields null.
		renderer.render(rocket, 0, 0, new PoseStack(), type -> types.add(type) ? south : null, 0xF000F0);
		rocket.setYRot(90);
		// Yaw 90 is set on the entity and also passed as the render yaw.
		renderer.render(rocket, 90, 0, new PoseStack(), type -> east, 0xF000F0);
		// 25 cubes × 6 faces × 4 vertices = 600 vertices.
		assertEquals(25 * 6 * 4, south.vertices);
		assertEquals(new ResourceLocation("sylelio:textures/entities/rocketjumpermissle.png"), types.get(0).texture());
		assertNotNull(getClass().getClassLoader().getResource("assets/sylelio/textures/entities/rocketjumpermissle.png"));
		// At yaw 0 the body spans more than three times as far along z (axis 2) as along x (axis
		// 0); at yaw 90 that swaps, so the model turns with the heading.
		assertTrue(extent(south, 2) > 3 * extent(south, 0));
		assertTrue(extent(east, 0) > 3 * extent(east, 2));
	}

	/** The circle spawner spreads its particles evenly round a tilted circle, each moving straight outward; TestProcedure spawns its 50-particle ring only past speed 10 and tick 20. */
	@Test
	void particleRings() {
		Host host = new Host();
		// Arguments 2, 8 and 0.5 come out as radius 2, 8 points and speed 0.5 along each outward
		// unit vector (offset / 2 × 0.5 = offset / 4). With 90 and 90 the circle lies in the y-z
		// plane, so x stays 0.
		Particlecirclespawner.spawnParticleCircle(host.level, 0, 5, 0, ParticleTypes.f_123796_, 2, 8, 0.5, 90, 90);
		assertEquals(8, host.level.particles.size());
		for (int i = 0; i < 8; i++) {
			Level.ParticleRecord p = host.level.particles.get(i);
			// Point i sits at angle 2πi / 8 = πi / 4.
			double angle = Math.PI * i / 4;
			assertEquals(Host.round(0, -2 * Math.sin(angle), 2 * Math.cos(angle)), Host.round(p.x(), p.y() - 5, p.z()));
			assertEquals(Host.round(p.x() / 4, (p.y() - 5) / 4, p.z() / 4), Host.round(p.dx(), p.dy(), p.dz()));
		}
		ServerPlayer fast = host.join("Fast", true, 0.5, 5, 0.5);
		ServerPlayer slow = host.join("Slow", true, 5.5, 5, 5.5);
		for (ServerPlayer player : List.of(fast, slow))
			player.m_20242_(true);
		fast.setDeltaMovement(new Vec3(0.6, 0, 0));
		// 0.4 blocks a tick reads back as currentplayerspeed 8 (0.4 × 20). The fast player's 0.6
		// gives 12, above the threshold of 10, while 8 stays below it.
		slow.setDeltaMovement(new Vec3(0.4, 0, 0));
		host.tick(11);
		// After 11 ticks the fast player is under the tick-20 condition and gets no ring; after 21
		// it gets 50 particles.
		assertEquals(0, ring(host, fast).size());
		host.tick(10);
		List<Level.ParticleRecord> ring = ring(host, fast);
		assertEquals(50, ring.size());
		for (Level.ParticleRecord p : ring)
			assertEquals(1, new Vec3(p.x(), p.y(), p.z()).m_82554_(new Vec3(fast.getX(), fast.getY() + 1, fast.getZ())), 1e-9);
		assertEquals(8, Host.vars(slow).currentplayerspeed, 1e-9);
		assertEquals(0, ring(host, slow).size());
	}

	private static Particle add(Minecraft client, SimpleParticleType type) {
		// m_7106_ adds one particle at (0, 5, 0); the helper takes the engine's last entry as that
		// particle.
		client.level.m_7106_(type, 0, 5, 0, 0.1, 0, 0);
		return client.particleEngine.particles.get(client.particleEngine.particles.size() - 1);
	}

	private static double extent(CountingVertexConsumer drawn, int axis) {
		// The span of drawn vertex positions along one axis: maximum minus minimum.
		return drawn.positions.stream().mapToDouble(p -> p[axis]).max().getAsDouble() - drawn.positions.stream().mapToDouble(p -> p[axis]).min().getAsDouble();
	}

	private static List<Level.ParticleRecord> ring(Host host, ServerPlayer player) {
		host.level.particles.clear();
		TestProcedure.execute(host.level, player.getX(), player.getY(), player.getZ(), player);
		// Only f_123796_ records are kept, so other particles spawned in the same call are not
		// counted.
		return host.level.particles.stream().filter(p -> p.options() == ParticleTypes.f_123796_).toList();
	}
}
