/*
 * Runs at the end of every player tick, on whichever side fires the event, and acts only while the
 * slide flag in the player's capability is set. It clears the held-slide flag when forced swimming
 * or elytra flight takes over. It decides whether to bounce off liquid from how far the player
 * fell and how fast they move. It then rewrites vertical velocity and emits ground, splash, bubble
 * or lava effects with sounds. Slidemovementrue4Procedure reads the same capability flags, and
 * each change is synced right after it is made.
 */
package sylelio.procedures;

import sylelio.configuration.MovementArrowsconfigConfiguration;
import sylelio.network.SylelioModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class Slidemovementrue3Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The event fires for both phases, so filtering to END keeps this to one run per player
		// per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level(), event.player.getX(), event.player.getY(), event.player.getZ(), event.player);
		}
	}

	/**
	 * Entry for callers that have no event: it forwards a null event, which the private overload
	 * never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// dojump and amountofjumpforce record whether liquid was found under the player this tick
		// and what upward speed to give; they start cleared so a tick over solid ground leaves the
		// bounce step idle.
		boolean dojump = false;
		double amountofjumpforce = 0;
		if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).slidehasbeensliding) {
			// Nothing runs while the player is both swimming and underwater, so a real swim is
			// left to vanilla movement.
			if (!((entity.isSwimming()) && (entity.isUnderWater()))) {
				if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).forceswimming) {
					entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SlidingHeldDown = false;
						capability.syncPlayerVariables(entity);
					});
				}
				// A long fall probes 1.4 blocks down so liquid is caught before contact, and it
				// always bounces with 0.4; e.g. fallDistance 25 over water 1.2 blocks below gives
				// dojump with force 0.4.
				if (entity.fallDistance > 20) {
					if ((world.getBlockState(BlockPos.containing(x, y - 1.4, z))).getBlock() instanceof LiquidBlock) {
						dojump = true;
						amountofjumpforce = 0.4;
					}
				} else {
					// Shorter falls probe only 0.3 below the feet, where the player is already at
					// the surface.
					if ((world.getBlockState(BlockPos.containing(x, y - 0.3, z))).getBlock() instanceof LiquidBlock) {
						dojump = true;
						// A slow slide onto liquid still sets dojump but with force 0, which
						// leaves the vertical speed untouched below.
						if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).SpeedometerspeedbutnoY > 8) {
							amountofjumpforce = 0.3;
						} else {
							amountofjumpforce = 0;
						}
					}
				}
				// Above speed 4 on the ground, the server spawns 3 particles of the block one
				// below the feet as slide dust; the ServerLevel check keeps this off the client.
				if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).SpeedometerspeedbutnoY > 4) {
					if (entity.onGround()) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, (world.getBlockState(BlockPos.containing(x, (y - 1), z)))),
							 (x), (y), (z), 3, 0.2, 0.1, 0.2, 0.3);
					}
				}
				if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).slidehasbeensliding) {
					// Starting elytra flight ends the slide. The check below rereads slidehasbeensliding,
					// so the skim below does not happen in the same tick.
					if (entity instanceof LivingEntity _entity && _entity.isFallFlying()) {
						entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SlidingHeldDown = false;
							capability.syncPlayerVariables(entity);
						});
						entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slidehasbeensliding = false;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Being in water alone also enters here, but with dojump false and force 0 only
				// the 0.4 lift and the fast-speed effects can apply.
				if (dojump || entity.isInWater()) {
					if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).slidehasbeensliding) {
						// Each later velocity write wins: the force is overwritten by 0.4 unless
						// liquid is 0.4 above, and at speed 9 or less with dojump the final value
						// is 0.01; e.g. speed 8.5 over water with the head clear goes 0.3, then
						// 0.4, then 0.01.
						if (((amountofjumpforce) != 0)) {
							entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), (amountofjumpforce), entity.getDeltaMovement().z()));
						}
						// The lift to 0.4 happens only when the space 0.4 above the position is
						// not liquid, so a submerged player is not pushed up.
						if ((world.getBlockState(BlockPos.containing(x, y + 0.4, z))).getBlock() instanceof LiquidBlock) {
						} else {
							entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 0.4, entity.getDeltaMovement().z()));
						}
						// Above speed 9 with the automatic double jump option on, the fluid 0.8
						// below selects water or lava effects; the fluid state is turned into a
						// block so it can be compared with the Blocks constants.
						if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).SpeedometerspeedbutnoY > 9) {
							if ((MovementArrowsconfigConfiguration.SLIDEAUTOMATICALLYDOUBLEJUMPWATER.get())) {
								if (world.getFluidState(BlockPos.containing(x, y - 0.8, z)).createLegacyBlock().getBlock() == Blocks.WATER) {
									if (((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables()))
											.SpeedometerspeedbutnoY > 8) && world instanceof Level _level) {
										// The server broadcasts the sound to nearby players with
										// no excluded player, while a client plays it only for
										// itself, so a run on either side gives feedback.
										if (!_level.isClientSide()) {
											_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sylelio:waterplopslide")), SoundSource.PLAYERS, 0.05f, 1);
										} else {
											_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sylelio:waterplopslide")), SoundSource.PLAYERS, 0.05f, 1, false);
										}
									}
									if (world instanceof ServerLevel _level)
										_level.sendParticles(ParticleTypes.SPLASH, (x), (y + 0.3), (z), 10, 0.3, 0.4, 0.3, 0.4);
									if (world instanceof ServerLevel _level)
										_level.sendParticles(ParticleTypes.BUBBLE, (x), (y + 0.3), (z), 6, 0.2, 0.3, 0.2, 0.5);
								}
								else if (world.getFluidState(BlockPos.containing(x, y - 0.8, z)).createLegacyBlock().getBlock() == Blocks.LAVA) {
									if (((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables()))
											.SpeedometerspeedbutnoY > 8) && world instanceof Level _level) {
										if (!_level.isClientSide()) {
											_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS, 0.05f, 1);
										} else {
											_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS, 0.05f, 1, false);
										}
									}
									if (world instanceof ServerLevel _level)
										_level.sendParticles(ParticleTypes.LAVA, (x), (y), (z), 1, 0.1, 0.1, 0.1, 0.4);
									if (world instanceof ServerLevel _level)
										_level.sendParticles(ParticleTypes.LARGE_SMOKE, (x), (y), (z), 2, 0.1, 0.1, 0.1, 0.2);
								}
							}
						} else {
							// At speed 9 or less, a bounce becomes a near-flat 0.01 skim with a
							// small splash.
							if (dojump) {
								entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 0.01, entity.getDeltaMovement().z()));
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.SPLASH, (x), (y + 0.3), (z), 2, 0.3, 0.4, 0.3, 0.4);
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.BUBBLE, (x), (y + 0.3), (z), 1, 0.2, 0.3, 0.2, 0.3);
							}
						}
					}
				}
			}
		}
	}
}
