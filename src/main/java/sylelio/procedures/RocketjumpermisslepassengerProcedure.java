/*
 * When a rocket missile touches an entity that is not another missile, the touched entity either
 * mounts it or takes a hit. This happens only once the rocket is past its first 10 ticks and has
 * no passenger.
 */
package sylelio.procedures;

import sylelio.entity.RocketjumpermissleEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TraceableEntity;

public class RocketjumpermisslepassengerProcedure {
	public static void execute(Entity collidedEntity, Entity entity) {
		if (collidedEntity == null || entity == null)
			return;
		Entity rider = null;
		Entity rocket = null;
		Entity entitythatshot = null;
		// Collisions during the first 10 ticks are ignored entirely.
		if (entity.tickCount > 10) {
			rocket = entity;
			if (!rocket.isVehicle()) {
				if (!(collidedEntity instanceof RocketjumpermissleEntity)) {
					rider = collidedEntity;
					entitythatshot = rocket instanceof TraceableEntity _traceable ? _traceable.getOwner() : null;
					// Mounting needs the entity at least 0.2 above the rocket: with the rocket at
					// 64.0, an entity at 64.3 rides it, while one at 64.1 is hit with the shooter
					// as owner.
					if ((rocket.getY() + 0.2) <= rider.getY()) {
						rider.startRiding(rocket);
					} else {
						RocketjumpermissleProjectileHitsLivingEntityProcedure.execute(rider, rocket, entitythatshot);
					}
				}
			}
		}
	}
}
