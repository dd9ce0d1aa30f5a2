/*
 * Drives the rocket jumper item and its rocket entity through the Host: firing, flight, explosion
 * and knockback, the sneak-use time stop, riding and side contact, and save and load. Each call to
 * use gives the shooter a fresh item, calls the item's use method directly and takes the newest
 * entity as the rocket. explosions counts the explode sound records, so blasts are measured by
 * sound. Positions are checked exactly, since a rocket moves 1.5 blocks a tick along the shooter's
 * facing.
 */
package sylelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import sylelio.entity.RocketjumpermissleEntity;
import sylelio.init.SylelioModEntities;
import sylelio.init.SylelioModItems;
import sylelio.init.SylelioModSounds;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class RocketTest {
	/** A used rocket jumper fires a rocket from one block before the eyes that keeps its velocity, explodes inside stone and pushes a player 3 blocks away with strength 1, flagged rocketjumping and synced. */
	@Test
	void shotFlightAndBlast() {
		Host host = new Host();
		host.level.setBlock(new BlockPos(0, 2, 10), Blocks.STONE.defaultBlockState(), 3);
		ServerPlayer shooter = host.join("Shooter", true, 0.5, 1, 0.5);
		double eyeY = shooter.m_146892_().y();
		// Near stands 3 blocks east of the stone block's centre, at eye height, so the blast
		// pushes it along +x only.
		ServerPlayer near = host.join("Near", true, 3.5, eyeY, 10.5);
		near.m_20242_(true);
		RocketjumpermissleEntity rocket = use(host, shooter);
		assertEquals(new Vec3(0.5, eyeY, 1.5), rocket.position());
		assertEquals(SylelioModSounds.ROCKET_JUMPER_SHOOT.get(), host.level.sounds.get(0).sound());
		host.tick(2);
		assertEquals(new Vec3(0.5, eyeY, 4.5), rocket.position());
		assertEquals(new Vec3(0, 0, 1.5), rocket.getDeltaMovement());
		// From z 1.5 at 1.5 a tick, the rocket reaches z 9.0 after five ticks and is still flying;
		// on the sixth tick it reaches z 10.5, inside the stone block at z 10.
		host.tick(3);
		assertFalse(rocket.isRemoved());
		host.tick(1);
		assertTrue(rocket.isRemoved());
		assertEquals(1, explosions(host));
		assertEquals(new Vec3(1, 0, 0), near.getDeltaMovement());
		assertTrue(Host.vars(near).rocketjumping);
		assertTrue(Host.vars(near.connection.client.player).rocketjumping);
	}

	/** Sneak-using toggles "timestop on", which holds the rocket in place until "timestop off" sends it on at its launch velocity. */
	@Test
	void timeStopAndResume() {
		Host host = new Host();
		ServerPlayer shooter = host.join(0.5, 1, 0.5);
		RocketjumpermissleEntity rocket = use(host, shooter);
		host.tick(1);
		// The shooter keeps sneaking, so both later uses toggle the time stop; after one tick the
		// rocket is at z 3.0 and must stay there.
		shooter.setShiftKeyDown(true);
		use(host, shooter);
		host.tick(3);
		assertEquals(List.of(Component.m_237113_("timestop on")), shooter.messages);
		assertTrue(rocket.isFrozen());
		assertEquals(List.of(3.0, Vec3.f_82478_), List.of(rocket.getZ(), rocket.getDeltaMovement()));
		use(host, shooter);
		host.tick(1);
		assertEquals(Component.m_237113_("timestop off"), shooter.messages.get(1));
		// One tick after the release the rocket moves 1.5 a tick again, so z goes from 3.0 to 4.5.
		assertEquals(List.of(4.5, new Vec3(0, 0, 1.5)), List.of(rocket.getZ(), rocket.getDeltaMovement()));
	}

	/** A player landing on a rocket from above rides it; one touching another rocket from the side sets it off, once. */
	@Test
	void rideFromAboveAndSetOffFromSide() {
		Host host = new Host();
		ServerPlayer shooter = host.join(0.5, 1, 0.5);
		RocketjumpermissleEntity side = use(host, shooter);
		// Yaw 180 sends the second rocket the opposite way, so after 11 ticks the two are about 33
		// blocks apart and each player touches only one of them.
		shooter.setYRot(180);
		RocketjumpermissleEntity ridden = use(host, shooter);
		host.tick(11);
		shooter.setShiftKeyDown(true);
		use(host, shooter);
		host.tick(1);
		// Rider starts 0.8 above ridden and Bumper 0.5 east of side, so a single tick decides
		// contact from above versus contact from the side.
		ServerPlayer rider = host.join("Rider", true, ridden.getX(), ridden.getY() + 0.8, ridden.getZ());
		ServerPlayer bumper = host.join("Bumper", true, side.getX() + 0.5, side.getY(), side.getZ());
		host.tick(1);
		assertSame(ridden, rider.getVehicle());
		assertFalse(ridden.isRemoved());
		assertTrue(side.isRemoved());
		host.tick(5);
		// The single explode sound shows that only side blew up and that it did so once.
		assertEquals(1, explosions(host));
		assertTrue(Host.vars(bumper).rocketjumping);
	}

	/** A rocket saved while frozen with a rider's remount wait loads frozen, with that wait and its launch velocity. */
	@Test
	void saveAndLoadFrozenState() {
		Host host = new Host();
		ServerPlayer shooter = host.join(0.5, 1, 0.5);
		RocketjumpermissleEntity rocket = use(host, shooter);
		shooter.setShiftKeyDown(true);
		use(host, shooter);
		host.tick(1);
		ServerPlayer rider = host.join("Rider", true, 0.5, 5, 5);
		rider.startRiding(rocket);
		// The rider mounts before these three ticks; the copy must then report 17 ticks of remount
		// wait left, which keeps the rider from mounting it again.
		host.tick(3);
		// copy is a new rocket given only the saved tag, so the frozen state, the wait and the
		// velocity must all pass through saveWithoutId and load.
		RocketjumpermissleEntity copy = new RocketjumpermissleEntity(SylelioModEntities.ROCKETJUMPERMISSLE.get(), host.level);
		copy.load(rocket.saveWithoutId(new CompoundTag()));
		assertTrue(copy.isFrozen());
		assertEquals(17, copy.getRemountCooldown());
		assertFalse(copy.canPassengerMount(rider));
		assertEquals(new Vec3(0, 0, 1.5), copy.getDeltaMovement());
	}

	/**
	 * Each call replaces the main-hand stack with a new rocket jumper, so no item state carries
	 * from one use to the next.
	 */
	private static RocketjumpermissleEntity use(Host host, ServerPlayer player) {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(SylelioModItems.ROCKETJUMPER.get()));
		player.getItemInHand(InteractionHand.MAIN_HAND).getItem().use(host.level, player, InteractionHand.MAIN_HAND);
		List<?> entities = host.level.getAllEntities();
		// The newest entity in the level is taken to be the rocket; any other entity gives null.
		return entities.get(entities.size() - 1) instanceof RocketjumpermissleEntity rocket ? rocket : null;
	}

	private static long explosions(Host host) {
		return host.level.sounds.stream().filter(s -> s.sound() == SylelioModSounds.ROCKET_JUMPER_EXPLODE.get()).count();
	}
}
