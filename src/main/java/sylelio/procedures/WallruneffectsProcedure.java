/*
 * Adds wall-running particle effects for players at the end of each player tick. The tick handler
 * passes the player's level and position into execute. Execute reads the per-player capability
 * variables and checks the enable_wallrun attribute. It then probes four points 1.1 above the
 * player's y, and the first probe that finds a positive world value picks the single side whose
 * block supplies the particles.
 */
package sylelio.procedures;

import sylelio.network.SylelioModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class WallruneffectsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Only the END phase is handled, so the work runs once per tick rather than twice.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(),
					event.player);
		}
	}

	/**
	 * Callers without an event use this overload, which forwards a null event to the private
	 * overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean walrun = false;
		// If the capability is missing, a fresh PlayerVariables is used, so its starting field
		// values decide the outcome. If the smashing-fall flag is set, all effects are suppressed.
		if (!(entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SylelioModVariables.PlayerVariables())).playersmashingfallmasg) {
			// Effects need the sylelio:enable_wallrun attribute to be exactly 1. Any other
			// value skips them.
			if (((LivingEntity) entity)
					.m_21051_(
							ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("sylelio:enable_wallrun")))
					.m_22135_() == 1) {
				if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SylelioModVariables.PlayerVariables())).wallrunhasbeenwallrunning) {
					// Horizontal speed must be strictly above 2. A reading of 2.0 leaves walrun
					// false and no particles appear, though the side probes still run.
					walrun = (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SylelioModVariables.PlayerVariables())).SpeedometerspeedbutnoY > 2;
					// Probes run in the order z-0.6, z+0.6, x+0.6, x-0.6, and the first with a
					// value above 0 wins. For example, a player at z=4.2 probes z=3.6 first.
					if (!(world.m_45573_(BlockPos.m_274561_(x, y + 1.1, z - 0.6)) > 0)) {
						if (!(world.m_45573_(BlockPos.m_274561_(x, y + 1.1, z + 0.6)) > 0)) {
							if (!(world.m_45573_(BlockPos.m_274561_(x + 0.6, y + 1.1, z)) > 0)) {
								if (world.m_45573_(BlockPos.m_274561_(x - 0.6, y + 1.1, z)) > 0) {
									// Nothing spawns unless the world is a ServerLevel. The
									// particle block is read at height y, offset toward the
									// matched side, while particles appear at the player's
									// position, 0.3 above y.
									if (walrun && world instanceof ServerLevel _level) {
										_level.m_8767_(
												new BlockParticleOption(ParticleTypes.f_123794_,
														world.m_8055_(
																BlockPos.m_274561_(entity.m_20185_() - 0.6, y, entity.m_20189_()))),
												entity.m_20185_(), (y + 0.3), entity.m_20189_(), 2, 0.1, 0.2, 0.1, 0.2);
									}
								}
							} else {
								if (walrun && world instanceof ServerLevel _level) {
									_level.m_8767_(
											new BlockParticleOption(ParticleTypes.f_123794_,
													world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 0.6, y, entity.m_20189_()))),
											entity.m_20185_(), (y + 0.3), entity.m_20189_(), 2, 0.1, 0.2, 0.1, 0.2);
								}
							}
						} else {
							if (walrun && world instanceof ServerLevel _level) {
								_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_,
										world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), y, entity.m_20189_() + 0.6))),
										entity.m_20185_(), (y + 0.3), entity.m_20189_(), 2, 0.1, 0.2, 0.1, 0.2);
							}
						}
					} else {
						if (walrun && world instanceof ServerLevel _level) {
							_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_,
									world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), y, entity.m_20189_() - 0.6))),
									entity.m_20185_(), (y + 0.3), entity.m_20189_(), 2, 0.1, 0.2, 0.1, 0.2);
						}
					}
				}
			}
		}
	}
}
