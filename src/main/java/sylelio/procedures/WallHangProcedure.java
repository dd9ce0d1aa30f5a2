/*
 * Lets a player grab a wall ledge while airborne and hang there, on each player tick. A start
 * check sets the capability flags ishangingtowall and wallhangingdirection, with an upward push, a
 * scramble animation and a sound when the higher ledge test passes. A hold check then keeps a
 * hanging player still and plays the hang animation. A release check clears the flag. The three
 * checks run in that order every tick. They share their state only through the player-variables
 * capability, and each change is synced with syncPlayerVariables.
 */
package sylelio.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import sylelio.SylelioMod;
import sylelio.network.SylelioModVariables;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class WallHangProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs once per tick, in the END phase only, using the player's own level and current
		// position.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Public entry point for callers with no event. It forwards null, which the private overload
	 * accepts but does not read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Requires entity to be a LivingEntity because of the cast below. Reads go through orElse with
	 * a fresh PlayerVariables, so an entity without the capability reads default values. Writes go
	 * through ifPresent, so they are silently skipped for such an entity.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This default is never read, because both probe branches sit inside the block that
		// reassigns it from m_6350_.
		Direction directionslide = Direction.NORTH;
		// Everything in the method is gated on the "sylelio:enablewallhang" attribute value being
		// exactly 1.
		if (((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("sylelio:enablewallhang"))).m_22135_() == 1) {
			// A hang starts only when all of these hold: wallhangheldown is set, the player is not
			// already hanging, m_20096_ and m_20069_ are both false, no smash fall is active, and
			// the player is not both sliding and holding slide.
			if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).wallhangheldown && !(entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).ishangingtowall
					&& !entity.m_20096_() && !(entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).playersmashingfallmasg && !(((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SylelioModVariables.PlayerVariables())).slidehasbeensliding) && ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).SlidingHeldDown))
					&& !entity.m_20069_()) {
				directionslide = entity.m_6350_();
				// Probes a point 0.6 ahead along the facing direction. For a component of 1 and x
				// = 10.2, the probed x is 10.8. The y+2 point must give a positive m_45573_ and
				// the y+2.3 point must not. The else branch repeats the test one block lower.
				if (world.m_45573_(BlockPos.m_274561_(x + directionslide.m_122429_() * 0.6, y + 2, z + directionslide.m_122431_() * 0.6)) > 0 && !(world.m_45573_(BlockPos.m_274561_(x + directionslide.m_122429_() * 0.6, y + 2.3, z + directionslide.m_122431_() * 0.6)) > 0)) {
					{
						// On the client, the animation is set directly on the player's
						// "player_animation" layer. If that layer is not registered, nothing
						// plays.
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("sylelio", "player_animation"));
								if (animation != null)
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("sylelio", "wallscramble"))));
							}
						}
						// On the server, the animation message goes to every connection where
						// m_129537_ is false and m_129536_ is true. The list is locked so that it
						// is not iterated while other threads change it.
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
							List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								{
									Iterator<Connection> connectioniterator = connections.iterator();
									while (connectioniterator.hasNext()) {
										Connection connection = connectioniterator.next();
										if (!connection.m_129537_() && (connection.m_129536_())) {
											SylelioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SylelioModAnimationMessage(Component.m_237113_("wallscramble"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
					}
					if (world instanceof Level _level) {
						BlockPos _pos = BlockPos.m_274561_(x + directionslide.m_122429_() * 0.6, y + 2, z + directionslide.m_122431_() * 0.6);
						BlockState _bs = world.m_8055_(_pos);
						// The sound comes from the block state at the same y+2 probe point, but it
						// is played at the player's own position with volume 0.3 and pitch 1.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), _bs.m_60827_().m_56776_(), SoundSource.PLAYERS, 0.3f, 1);
					}
					// The upward push and the sound belong only to the high-ledge branch. The
					// lower branch just sets the flags.
					entity.m_20256_(new Vec3(0, 0.4, 0));
					entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ishangingtowall = true;
						capability.syncPlayerVariables(entity);
					});
					{
						// Copies the facing into a local so the lambda can capture an effectively
						// final value. Each flag is synced separately, so starting a hang sends
						// two syncs.
						Direction _setval = entity.m_6350_();
						entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.wallhangingdirection = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (world.m_45573_(BlockPos.m_274561_(x + directionslide.m_122429_() * 0.6, y + 1, z + directionslide.m_122431_() * 0.6)) > 0 && !(world.m_45573_(BlockPos.m_274561_(x + directionslide.m_122429_() * 0.6, y + 1.3, z + directionslide.m_122431_() * 0.6)) > 0)) {
					entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ishangingtowall = true;
						capability.syncPlayerVariables(entity);
					});
					{
						Direction _setval = entity.m_6350_();
						entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.wallhangingdirection = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// The hold applies only while the player still faces the stored wallhangingdirection.
			// After turning away, the player is not frozen, but the release check below ignores
			// facing.
			if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).ishangingtowall && ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).wallhangingdirection == entity.m_6350_())) {
				// Holding uses the y+1 and y+1.3 pair of probes along the stored direction, and
				// also needs the m_7098_ component of m_20184_ to be 0.05 or less.
				if ((world.m_45573_(BlockPos.m_274561_(
						x + (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).wallhangingdirection.m_122429_() * 0.6, y + 1, z + (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).wallhangingdirection.m_122431_() * 0.6
				)) > 0)
						&& !(world.m_45573_(BlockPos.m_274561_(
								x + (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).wallhangingdirection.m_122429_() * 0.6,
								y + 1.3,
								z + (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).wallhangingdirection.m_122431_() * 0.6
						)) > 0)
						&& entity.m_20184_().m_7098_() <= 0.05) {
					// Clears any wall-run state so that wall running and hanging are never active
					// together. It syncs only when the value actually changes.
					if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).wallrunhasbeenwallrunning) {
						entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.wallrunhasbeenwallrunning = false;
							capability.syncPlayerVariables(entity);
						});
					}
					// Velocity is reset to zero on every tick of the hold, which keeps the player
					// fixed in place.
					entity.m_20256_(new Vec3(0, 0, 0));
					{
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("sylelio", "player_animation"));
								if (animation != null)
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("sylelio", "wallhang"))));
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
							List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								{
									Iterator<Connection> connectioniterator = connections.iterator();
									while (connectioniterator.hasNext()) {
										Connection connection = connectioniterator.next();
										if (!connection.m_129537_() && (connection.m_129536_())) {
											SylelioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SylelioModAnimationMessage(Component.m_237113_("wallhang"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
					}
				}
				// This runs whenever the player is hanging and facing the wall, even if the probe
				// or velocity test above failed, so a smash fall is cancelled as soon as the hang
				// is confirmed.
				if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).playersmashingfallmasg) {
					SmashcanceledprocedureProcedure.execute(world, entity);
				}
			}
			// Releases the hang when the hold input is off, when the y+1 probe is not positive, or
			// when the y+1.3 probe is positive. Because this runs after the start check in the
			// same tick, a hang begun at the y+2 height is cleared at once unless the y+1 test
			// also passes.
			if (((!(entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).wallhangheldown
					|| !(world.m_45573_(BlockPos.m_274561_(x + (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).wallhangingdirection.m_122429_() * 0.6, y + 1,
							z + (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).wallhangingdirection.m_122431_() * 0.6)) > 0) || world.m_45573_(BlockPos.m_274561_(
							x + (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).wallhangingdirection.m_122429_() * 0.6, y + 1.3,
							z + (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).wallhangingdirection.m_122431_() * 0.6
					)) > 0) && (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).ishangingtowall)) {
				entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ishangingtowall = false;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
