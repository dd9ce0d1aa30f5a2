// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public record DamageSource(Holder<DamageType> typeHolder, Entity directEntity, Entity causingEntity) {
	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}
}
