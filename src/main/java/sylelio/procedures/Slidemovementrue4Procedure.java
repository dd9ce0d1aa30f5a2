/*
 * Runs at the end of every player tick and, while the slide flag is set, drives the slide itself.
 * It calls SlideonkeyreleasedProcedure when speed or the remaining slide factor runs low, or when
 * the player is mostly submerged. While the held flag is also set, it locks movement input, sets a
 * pose and pushes the player along the stored slide yaw. The push scales with slidestopnumber,
 * which configured friction lowers each tick, so the push shrinks until the factor reaches 0.2 or
 * less and the call runs. It shares slidehasbeensliding and SlidingHeldDown with
 * Slidemovementrue3Procedure.
 */
package sylelio.procedures;

import sylelio.configuration.MovementArrowsconfigConfiguration;
import sylelio.network.SylelioModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class Slidemovementrue4Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level(), event.player.getX(), event.player.getY(), event.player.getZ(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).slidehasbeensliding) {
			// The call runs at horizontal speed 4 or less or a slide factor of 0.2 or less; e.g.
			// slidestopnumber 0.15 triggers it even at high speed.
			if (((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).SpeedometerspeedbutnoY <= 4.0 || (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).slidestopnumber <= 0.2)
					&& ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).slidehasbeensliding || (world.getBlockState(BlockPos.containing(x, y - 0.8, z))).getBlock() instanceof LiquidBlock)) {
				SlideonkeyreleasedProcedure.execute(world, entity);
			}
			// How deep the entity is in the fluid at its own position
			if ((new Object() {
				public double getSubmergedHeight(Entity _entity) {
					// Each registered fluid type is tried until one matches the fluid at the block
					// position, and that type's height on the entity is returned; no match gives
					// 0, which never reaches the 0.7 cutoff.
					for (FluidType fluidType : ForgeRegistries.FLUID_TYPES.get().getValues()) {
						if (_entity.level().getFluidState(_entity.blockPosition()).getFluidType() == fluidType) {
							return _entity.getFluidTypeHeight(fluidType);
						}
					}
					return 0.0D;
				}
			}.getSubmergedHeight(entity)) >= 0.7 && (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).slidehasbeensliding) {
				SlideonkeyreleasedProcedure.execute(world, entity);
			}
			// The flags are read again after the possible calls above, so the push sees whatever
			// state those calls left and runs only while both flags remain set.
			if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).slidehasbeensliding
					&& (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).SlidingHeldDown) {
				entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.disableplayermovementinputs = true;
					capability.syncPlayerVariables(entity);
				});
				if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).rocketjumping) {
					// Rocket jumping uses the swimming pose; any other slide uses the spin attack
					// pose.
					entity.setPose(Pose.SWIMMING);
				} else {
					entity.setPose(Pose.SPIN_ATTACK);
				}
				// Horizontal velocity is the stored delta plus a unit vector at slideYAW + 90
				// degrees, scaled by slidestopnumber over the start speed config; vertical speed
				// is kept. E.g. yaw 0 gives cos 90 = 0 and sin 90 = 1, so with factor 2 and config
				// 4 the motion is xdelta2 on x and zdelta2 + 0.5 on z.
				entity.setDeltaMovement(new Vec3((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).xdelta2 + Math.cos(((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).slideYAW + 90) * (Math.PI / 180))
						* (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).slidestopnumber / (MovementArrowsconfigConfiguration.STARTSLIDINGSPEEDVARIABLE.get()),
						entity.getDeltaMovement().y(), (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).zdelta2
						+ Math.sin(((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).slideYAW + 90) * (Math.PI / 180))
								* (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).slidestopnumber / (MovementArrowsconfigConfiguration.STARTSLIDINGSPEEDVARIABLE.get())));
				// The friction steps add up because each reads the value the previous one stored:
				// with friction 0.1, ground contact takes 1.0 to 0.9, and liquid 1.2 below then
				// takes it to about 0.867; in the air over no liquid it drops by half the
				// friction, from 1.0 to 0.95.
				if (entity.onGround()) {
					{
						double _setval = (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).slidestopnumber
								- (MovementArrowsconfigConfiguration.SLIDEFRICTIONCONFIG.get());
						entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slidestopnumber = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Liquid below costs a third of the friction whether the player is grounded or
				// not; only the else branch is limited to airborne players.
				if ((world.getBlockState(BlockPos.containing(x, y - 1.2, z))).getBlock() instanceof LiquidBlock) {
					{
						double _setval = (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).slidestopnumber
								- (MovementArrowsconfigConfiguration.SLIDEFRICTIONCONFIG.get()) / 3;
						entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slidestopnumber = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!entity.onGround()) {
					{
						double _setval = (entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).slidestopnumber
								- (MovementArrowsconfigConfiguration.SLIDEFRICTIONCONFIG.get()) / 2;
						entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slidestopnumber = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
