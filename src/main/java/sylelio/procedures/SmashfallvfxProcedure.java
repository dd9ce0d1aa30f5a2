/*
 * Draws smash-fall visuals once per player tick, in the END phase. It acts only when
 * SMASHFALLPARTICLES is on, m_20096_() is false, playersmashingfallmasg is set and
 * SmashFallAnimationLevel is 2 or more. In that case it spawns a ring of QUICKSMOKE particles
 * through Particlecirclespawner 2 blocks above the player and runs the namespace:function function
 * at the player's position on a server level. Because SmashOnKeyPressedProcedure writes those
 * variables, only tiers 2 to 4 show the effect.
 */
package sylelio.procedures;

import sylelio.Particlecirclespawner;
import sylelio.configuration.MovementarrowsvfxConfiguration;
import sylelio.init.SylelioModParticleTypes;
import sylelio.network.SylelioModVariables;

import java.util.Optional;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SmashfallvfxProcedure {
	/**
	 * Filtering to the END phase runs the visuals once per tick instead of once per phase.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event.player.level(), event.player.getX(), event.player.getY(), event.player.getZ(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double particlecount = 0;
		double localY = 0;
		double localZ = 0;
		double localX = 0;
		double pitch = 0;
		double radius = 0;
		double speed = 0;
		double yaw = 0;
		if (((MovementarrowsvfxConfiguration.SMASHFALLPARTICLES.get()))) {
			if (entity.m_20096_() == false) {
				// A missing capability falls back to a new PlayerVariables instance for both
				// reads.
				if (((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).playersmashingfallmasg)
						&& ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SylelioModVariables.PlayerVariables())).SmashFallAnimationLevel >= 2)) {
					// Fixed ring: radius 0.3, 20 particles, speed 0.5 and no rotation, centred at
					// y + 2.
					localY = y + 2;
					localX = x;
					localZ = z;
					radius = 0.3;
					particlecount = 20;
					speed = 0.5;
					yaw = 0;
					pitch = 0;
					// The count is cast to int and the angles to float to match the spawner's
					// parameters.
					Particlecirclespawner.spawnParticleCircle(world, (localX), (localY), (localZ), SylelioModParticleTypes.QUICKSMOKE.get(),
							(radius), (int) (particlecount), (speed), (float) (yaw), (float) (pitch));
					// The function runs only with a server attached, at permission level 4; an
					// absent function is skipped.
					if (world instanceof ServerLevel _level && _level.m_7654_() != null) {
						Optional<CommandFunction> opt1 = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("namespace:function"));
						if (opt1.isPresent()) {
							_level.m_7654_().m_129890_().m_136112_(opt1.get(),
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null));
						}
					}
				}
			}
		}
	}

}
