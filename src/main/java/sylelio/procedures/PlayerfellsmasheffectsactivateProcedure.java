/*
 * Runs when a player lands after a fall while the capability flag playersmashingfallmasg is set.
 * It clears the smash state, then computes a jump value and a tier (0 to 4) from the fall distance
 * stored in persistent data, not from the event. The animation, projectile and sound follow the
 * tier. Flag clearing, the jump value and the final NBT reset run on whichever logical side the
 * world reports. Inside each tier, animation and sound split on isClientSide. Tier 4 hands its
 * effects to FallAnimation1combatsmashProcedure.
 */
package sylelio.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import sylelio.SylelioMod;
import sylelio.SmashProjectileShooter;
import sylelio.configuration.MovementArrowsconfigConfiguration;
import sylelio.configuration.MovementarrowssfxconfigConfiguration;
import sylelio.init.SylelioModMobEffects;
import sylelio.network.SylelioModVariables;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus by annotation, so the static handler below receives every
 * LivingFallEvent without manual registration.
 */
@Mod.EventBusSubscriber
public class PlayerfellsmasheffectsactivateProcedure {
	@SubscribeEvent
	public static void onEntityFall(LivingFallEvent event) {
		Entity entity = event.getEntity();
		// Non-players and players without the flag are ignored. When the capability is absent, a
		// fresh PlayerVariables is read in its place.
		if (entity instanceof Player && (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).playersmashingfallmasg)
			execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
	}

	/**
	 * May be called directly as well as from the fall handler. The world can be client or server,
	 * so every effect below checks the side itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// TIER stays 0 when the fall is shorter than the tier 1 height, and then no tier branch
		// runs.
		double TIER = 0;
		double FALLDIST = 0;
		// Clears the key-press flag, the fall flag, the activation effect and CANSMASHJUMPNOW up
		// front. The handler above therefore will not call execute again until the fall flag is
		// set once more.
		entity.getPersistentData().putBoolean("SMASHONKEYPRESSEDMOVEMENTARROWS", false);
		entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.playersmashingfallmasg = false;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(SylelioModMobEffects.SMASHACTIVATEDPOTIONEFFECT.get());
		entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.CANSMASHJUMPNOW = false;
			capability.syncPlayerVariables(entity);
		});
		// CompoundTag.getDouble returns 0 when the key is missing, so with no stored distance the
		// fall counts as 0 and reaches no tier unless a tier height is configured at or below 0.
		FALLDIST = entity.getPersistentData().getDouble("MovementarrowsOLDfalldistance");
		// Everything up to the final NBT reset is skipped unless SmashFallAnimationLevel is
		// between 1 and 4 inclusive.
		if (((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).SmashFallAnimationLevel > 0
				&& (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).SmashFallAnimationLevel <= 4)) {
			entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// This flag is only true briefly: the work queued below with a delay of 8 sets it
				// back to false.
				capability.movementarrowsJUMPaftersmashcalcLOGIC = true;
				capability.syncPlayerVariables(entity);
			});
			if (MovementArrowsconfigConfiguration.ENABLESMASHJUMP.get()) {
				{
					// Stores the raw fall distance first. The scaled values below overwrite it, so
					// the raw value survives only when FALLDIST is 10 or less (for example, 8
					// stays 8).
					double _setval = FALLDIST;
					entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.smashjumonumbercalc = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			SylelioMod.queueServerWork(8, () -> {
				entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movementarrowsJUMPaftersmashcalcLOGIC = false;
					capability.syncPlayerVariables(entity);
				});
			});
			if (MovementArrowsconfigConfiguration.ENABLESMASHJUMP.get()) {
				// Longer falls are scaled down more. For example, 150 gives 50 (divided by 3), 80
				// gives 40 (halved), and 20 gives 18 (times 0.9). Exactly 120 falls into the
				// halving branch, giving 60.
				if (FALLDIST > 120) {
					{
						double _setval = FALLDIST / 3;
						entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.smashjumonumbercalc = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (FALLDIST > 60) {
					{
						double _setval = FALLDIST / 2;
						entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.smashjumonumbercalc = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (FALLDIST > 10) {
					{
						double _setval = FALLDIST * 0.9;
						entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.smashjumonumbercalc = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Each check can overwrite the previous one, so the last height reached wins. With
			// heights 5, 15, 30 and 50 and a fall of 20, TIER ends at 2.
			if (FALLDIST >= MovementArrowsconfigConfiguration.SMASHTIER1HEIGHT.get())
				TIER = 1;
			if (FALLDIST >= MovementArrowsconfigConfiguration.SMASHTIER2HEIGHT.get())
				TIER = 2;
			if (FALLDIST >= MovementArrowsconfigConfiguration.SMASHTIER3HEIGHT.get())
				TIER = 3;
			if (FALLDIST >= MovementArrowsconfigConfiguration.SMASHTIER4HEIGHT.get())
				TIER = 4;
			// Tier 1 uses the smashanimationland0 animation, projectile level 1 and the light
			// smash sound.
			if (TIER == 1) {
				if (world.isClientSide()) {
					if (entity instanceof AbstractClientPlayer player) {
						// The lookup returns null when no layer is registered under this id for
						// the player, and then the animation is skipped.
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("sylelio", "player_animation"));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("sylelio", "smashanimationland0"))));
					}
				}
				if (!world.isClientSide()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> _connections = _level.getServer().getConnection().getConnections();
						// The server's connection list is locked for the whole loop so the
						// iteration runs under its monitor.
						synchronized (_connections) {
							Iterator<Connection> _iterator = _connections.iterator();
							while (_iterator.hasNext()) {
								Connection _conn = _iterator.next();
								// Skips the in-memory connection and any closed connection. Each
								// remaining client, the falling player's own included, is told
								// which entity id to animate.
								if (!_conn.isMemoryConnection() && _conn.isConnected()) {
									SylelioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SylelioModAnimationMessage(Component.literal("smashanimationland0"), entity.getId(), true), _conn,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				// Called outside the side checks, so the projectile call runs on both client and
				// server.
				SmashProjectileShooter.shootProjectile(entity, 1);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// On the server, a null player makes playSound reach every nearby player.
						// On the client, playLocalSound is heard only by that client.
						_level.playSound(null, BlockPos.containing(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sylelio:smashjumpsmol")), SoundSource.PLAYERS, 0.5f, 1);
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sylelio:smashjumpsmol")), SoundSource.PLAYERS, 0.5f, 1, false);
					}
				}
			} else if (TIER == 2) {
				if (world.isClientSide()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("sylelio", "player_animation"));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("sylelio", "smashanimationland"))));
					}
				}
				if (!world.isClientSide()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> _connections = _level.getServer().getConnection().getConnections();
						synchronized (_connections) {
							Iterator<Connection> _iterator = _connections.iterator();
							while (_iterator.hasNext()) {
								Connection _conn = _iterator.next();
								if (!_conn.isMemoryConnection() && _conn.isConnected()) {
									SylelioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SylelioModAnimationMessage(Component.literal("smashanimationland"), entity.getId(), true), _conn,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				SmashProjectileShooter.shootProjectile(entity, 2);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sylelio:smashjumpsmolheavy")), SoundSource.PLAYERS, 0.5f, 1);
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sylelio:smashjumpsmolheavy")), SoundSource.PLAYERS, 0.5f, 1, false);
					}
				}
			} else if (TIER == 3) {
				if (world.isClientSide()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("sylelio", "player_animation"));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("sylelio", "smashanimationland"))));
					}
				}
				if (!world.isClientSide()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> _connections = _level.getServer().getConnection().getConnections();
						synchronized (_connections) {
							Iterator<Connection> _iterator = _connections.iterator();
							while (_iterator.hasNext()) {
								Connection _conn = _iterator.next();
								if (!_conn.isMemoryConnection() && _conn.isConnected()) {
									SylelioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SylelioModAnimationMessage(Component.literal("smashanimationland"), entity.getId(), true), _conn,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				SmashProjectileShooter.shootProjectile(entity, 3);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sylelio:smashjumpsmolheavy")), SoundSource.PLAYERS, 0.5f, 1);
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sylelio:smashjumpsmolheavy")), SoundSource.PLAYERS, 0.5f, 1, false);
					}
				}
			} else if (TIER == 4) {
				// Tier 4 fires no projectile here. It delegates to the combat smash procedure and
				// plays the explosion sound at the volume set in the sound config.
				FallAnimation1combatsmashProcedure.execute(world, x, y, z, entity);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sylelio:smashexplosionsfx")), SoundSource.PLAYERS,
								MovementarrowssfxconfigConfiguration.TIER4SMASHEXPLOSIONVOLUME.get().floatValue(), 1);
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sylelio:smashexplosionsfx")), SoundSource.PLAYERS,
								MovementarrowssfxconfigConfiguration.TIER4SMASHEXPLOSIONVOLUME.get().floatValue(), 1, false);
					}
				}
			}
		}
		// Runs whenever execute gets past the null check, whatever the animation level or tier.
		entity.getPersistentData().putDouble("movementarrowsnbtsmashfallcalc1", 0);
	}
}
