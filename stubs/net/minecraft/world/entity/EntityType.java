// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/**
 * Holds only a factory and a size; the builder drops its category, id and client factory, which
 * Forge keeps for client-side spawning.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = new EntityType<>(null, 0.6F, 1.8F);
	private final EntityFactory<T> factory;
	private final float width, height;

	private EntityType(EntityFactory<T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	public T create(Level level) {
		return factory.create(this, level);
	}

	public float width() {
		return width;
	}

	public float height() {
		return height;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6F, height = 1.8F;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public Builder<T> sized(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** Entities are not mirrored to clients here, so the client factory is only kept. */
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory) {
			return this;
		}

		public EntityType<T> build(String id) {
			return new EntityType<>(factory, width, height);
		}
	}
}
