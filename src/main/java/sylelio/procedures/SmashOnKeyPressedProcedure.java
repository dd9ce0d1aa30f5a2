/*
 * Handles the smash key press. It first turns away spectators, creative players, players who are
 * sliding or wallrunning, and entities whose sylelio:enable_smash attribute is not 1. If a smash
 * is already active it cancels it through SmashcanceledprocedureProcedure; otherwise it checks
 * effects, cooldown and movement state before starting one. The number of open blocks below the
 * player picks a tier from 1 to 4. That tier goes into the shared player variables and sets a stop
 * speed in persistent data, and it plays a matching animation directly on the client or by packet
 * to connections on the server. SmashfallvfxProcedure later reads the same playersmashingfallmasg
 * and SmashFallAnimationLevel values.
 */
package sylelio.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import sylelio.SylelioMod;
import sylelio.configuration.MovementArrowsconfigConfiguration;
import sylelio.configuration.MovementarrowsvfxConfiguration;
import sylelio.init.SylelioModMobEffects;
import sylelio.network.SylelioModVariables;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for the static handler; all state it changes lives in the player capability,
 * persistent data and effects.
 */
public class SmashOnKeyPressedProcedure {

	/**
	 * Runs on either side: refusal messages and the effect are only applied where m_5776_() is
	 * false, while the direct animation call needs m_5776_() to be true for the world.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Count of open blocks under the player; it stays 0 unless the start path runs the scan,
		// and the tier choice compares it with the configured heights.
		double sy = 0;
			// All five conditions must hold: not spectator, not creative, neither
			// slidehasbeensliding nor wallrunhasbeenwallrunning set, and the attribute value
			// exactly 1. A missing capability falls back to a new PlayerVariables instance.
			if (!new Object() {
				// A ServerPlayer's mode is read from its own field; on the other branch the
				// Minecraft client's player info is looked up by profile id, and a missing entry
				// gives false. Any other entity counts as being in neither mode.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
					return false;
				}
			}.checkGamemode(entity) && !new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity) && !(entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SylelioModVariables.PlayerVariables())).slidehasbeensliding
					&& !(entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SylelioModVariables.PlayerVariables())).wallrunhasbeenwallrunning
					&& ((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("sylelio:enable_smash")))
							.m_22135_()
					== 1) {
				// While playersmashingfallmasg is set, the same key cancels the running smash
				// instead of starting a second one.
				if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables()))
						.playersmashingfallmasg) {
					SmashcanceledprocedureProcedure.execute(world, entity);
				} else {
					// Either effect alone refuses the smash; the refusal only shows a message and
					// leaves cooldown and flags untouched.
					if (((entity instanceof LivingEntity _livEntLevitating && _livEntLevitating.m_21023_(MobEffects.f_19620_))
							|| (entity instanceof LivingEntity _livEntSlowFalling && _livEntSlowFalling.m_21023_(MobEffects.f_19591_)))) {
						// The outer test also passes for non-players, but the inner one sends the
						// message only to a Player whose level has m_5776_() false.
						if ((entity instanceof Player _plr ? _plr.m_9236_().m_5776_() : false) == false) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("you cant smash while levitating or slow falling!"), true);
						}
					} else {
						// SmashCooldown must be at least SMASHCOOLDOWN; starting a smash resets it
						// to 0, and the effect tick procedure sets it to -2 while m_20096_() is
						// false.
						if ((entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SylelioModVariables.PlayerVariables())).SmashCooldown >= (MovementArrowsconfigConfiguration.SMASHCOOLDOWN.get())) {
							// When m_20096_() is true nothing happens at all, not even a message.
							if (entity.m_20096_() == false) {
								// Only the m_21255_() case gets a refusal message; the m_20159_()
								// and fluid cases below are refused silently.
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21255_() : false)) {
									if ((entity instanceof Player _plr ? _plr.m_9236_().m_5776_() : false) == false) {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("you cant Smash While Riding/Flying/Swimming"), true);
									}
								} else if ((!(entity.m_20159_())) && (new Object() {
									public double getSubmergedHeight(Entity _entity) {
										for (FluidType fluidType : ForgeRegistries.FLUID_TYPES.get().getValues()) {
											if (_entity.m_9236_().m_6425_(_entity.m_20183_()).getFluidType() == fluidType)
												return _entity.getFluidTypeHeight(fluidType);
										}
										return 0;
									}
								}.getSubmergedHeight(entity)) <= 0.01) {
									{
										// count the free blocks below the player, up to the tier 4 height
										sy = 0;
										// The first block tested is the player's own (sy = 0), and
										// the loop stops at SMASHTIER4HEIGHT, so sy never exceeds
										// it. For example, with a tier-4 height of 20 over 30 open
										// blocks, sy ends at 20, which selects tier 4.
										for (int index0 = 0; index0 < MovementArrowsconfigConfiguration.SMASHTIER4HEIGHT.get().intValue(); index0++) {
											// A block is open only when m_45573_ gives 0 and its
											// m_6425_ state's block is no LiquidBlock; the first
											// closed block ends the scan. For example, three open
											// blocks above stone give sy = 3.
											if (!((world.m_45573_(BlockPos.m_274561_(x, y - sy, z)) > 0
													|| (world.m_6425_(BlockPos.m_274561_(x, y - sy, z)).m_76188_()
															.m_60734_() instanceof LiquidBlock)))) {
												sy = sy + 1;
											} else {
												break;
											}
										}
									}
									// The warning circle depends on a fixed threshold of 6 open
									// blocks rather than on the tier heights, and only shows when
									// SHOWWARNINGSMASHMAGICIRCLE is on.
									if (sy >= 6 && (MovementarrowsvfxConfiguration.SHOWWARNINGSMASHMAGICIRCLE.get())) {
										// Both functions run at permission level 4, positioned 1.1
										// above the first closed block; an absent function is
										// skipped. For y = 70 and sy = 10, the closed block is at
										// 60 and the source sits at 61.1.
										if (world instanceof ServerLevel _level && _level.m_7654_() != null) {
											Optional<CommandFunction> opt1 = _level.m_7654_().m_129890_()
													.m_136118_(new ResourceLocation("movement_arrows:smashwarningmagicirclehit"));
											if (opt1.isPresent()) {
												_level.m_7654_().m_129890_().m_136112_(opt1.get(),
														new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (y - sy) + 1.1, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
																_level.m_7654_(), null));
											}
										}
										if (world instanceof ServerLevel _level && _level.m_7654_() != null) {
											Optional<CommandFunction> opt1 = _level.m_7654_().m_129890_()
													.m_136118_(new ResourceLocation("movement_arrows:smashwarningmagicircle"));
											if (opt1.isPresent()) {
												_level.m_7654_().m_129890_().m_136112_(opt1.get(),
														new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (y - sy) + 1.1, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
																_level.m_7654_(), null));
											}
										}
									}
									// These writes and the effect happen whenever the start path
									// runs, even when sy is below the tier-1 height and no tier
									// follows. Each write syncs the variables on its own.
									entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.playersmashingfallmasg = true;
										capability.syncPlayerVariables(entity);
									});
									entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										// Resetting to 0 restarts the count that the earlier
										// cooldown check compares with SMASHCOOLDOWN.
										capability.SmashCooldown = 0;
										capability.syncPlayerVariables(entity);
									});
									entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CANSMASHJUMPNOW = true;
										capability.syncPlayerVariables(entity);
									});
									{
										// The effect lasts 500 ticks at amplifier 1, with ambient
										// and visible both false. It is added only where m_5776_()
										// is false.
										Entity _ent = entity;
										if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((SylelioModMobEffects.SMASHACTIVATEDPOTIONEFFECT.get()), 500, 1, false, false));
									}
									entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.playersmashingfallmasg = true;
										capability.syncPlayerVariables(entity);
									});
									entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CANSMASHJUMPNOW = true;
										capability.syncPlayerVariables(entity);
									});
									// Tiers are tested from highest down, so the first height that
									// sy reaches wins. With heights 5, 10, 15 and 20 and sy = 12,
									// tier 2 is chosen. Below the tier-1 height no level, stop
									// speed or animation is set.
									if (sy >= (MovementArrowsconfigConfiguration.SMASHTIER4HEIGHT.get())) {
										entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.SmashFallAnimationLevel = 4;
											capability.syncPlayerVariables(entity);
										});
										// Tiers 4 and 3 store 3 under this key; tiers 2 and 1
										// store 2.5.
										entity.getPersistentData().m_128347_("movementarrowsnbtspeedwhentostopnumber", 3);
										// On the client side the animation layer is set directly;
										// otherwise each qualifying connection gets a packet
										// naming the animation.
										if (world.m_5776_()) {
											if ((entity instanceof AbstractClientPlayer player)) {
												// The sylelio:player_animation layer can be missing
												// for this player, and a null layer skips playback.
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
														.getPlayerAssociatedData(player).get(new ResourceLocation("sylelio", "player_animation"));
												if (animation != null) {
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
															.getAnimation(new ResourceLocation("sylelio", "smashanimation4"))));
												}
											}
										} else {
											// The entity must be a Player. The connection list is
											// locked while iterating, and only connections passing
											// the m_129537_ and m_129536_ test are sent to.
											if ((entity instanceof Player) && world instanceof ServerLevel _level) {
												List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
												synchronized (_conns) {
													for (Iterator<Connection> it = _conns.iterator(); it.hasNext();) {
														Connection con = it.next();
														if (!con.m_129537_() && con.m_129536_()) {
															// The message carries the animation name, the entity
															// id from m_19879_() and the flag true.
															SylelioMod.PACKET_HANDLER.sendTo(
																	new SetupAnimationsProcedure.SylelioModAnimationMessage(Component.m_237113_("smashanimation4"),
																			entity.m_19879_(), true),
																	con, NetworkDirection.PLAY_TO_CLIENT);
														}
													}
												}
											}
										}
									} else if (sy >= (MovementArrowsconfigConfiguration.SMASHTIER3HEIGHT.get())) {
										// Tier 3 repeats the tier 4 steps with level 3 and
										// smashanimation3.
										entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.SmashFallAnimationLevel = 3;
											capability.syncPlayerVariables(entity);
										});
										entity.getPersistentData().m_128347_("movementarrowsnbtspeedwhentostopnumber", 3);
										if (world.m_5776_()) {
											if ((entity instanceof AbstractClientPlayer player)) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
														.getPlayerAssociatedData(player).get(new ResourceLocation("sylelio", "player_animation"));
												if (animation != null) {
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
															.getAnimation(new ResourceLocation("sylelio", "smashanimation3"))));
												}
											}
										} else {
											if ((entity instanceof Player) && world instanceof ServerLevel _level) {
												List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
												synchronized (_conns) {
													for (Iterator<Connection> it = _conns.iterator(); it.hasNext();) {
														Connection con = it.next();
														if (!con.m_129537_() && con.m_129536_()) {
															SylelioMod.PACKET_HANDLER.sendTo(
																	new SetupAnimationsProcedure.SylelioModAnimationMessage(Component.m_237113_("smashanimation3"),
																			entity.m_19879_(), true),
																	con, NetworkDirection.PLAY_TO_CLIENT);
														}
													}
												}
											}
										}
									} else if (sy >= (MovementArrowsconfigConfiguration.SMASHTIER2HEIGHT.get())) {
										// Tier 2 stores level 2, a stop speed of 2.5 and plays
										// smashanimation2.
										entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.SmashFallAnimationLevel = 2;
											capability.syncPlayerVariables(entity);
										});
										entity.getPersistentData().m_128347_("movementarrowsnbtspeedwhentostopnumber", 2.5);
										if (world.m_5776_()) {
											if ((entity instanceof AbstractClientPlayer player)) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
														.getPlayerAssociatedData(player).get(new ResourceLocation("sylelio", "player_animation"));
												if (animation != null) {
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
															.getAnimation(new ResourceLocation("sylelio", "smashanimation2"))));
												}
											}
										} else {
											if ((entity instanceof Player) && world instanceof ServerLevel _level) {
												List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
												synchronized (_conns) {
													for (Iterator<Connection> it = _conns.iterator(); it.hasNext();) {
														Connection con = it.next();
														if (!con.m_129537_() && con.m_129536_()) {
															SylelioMod.PACKET_HANDLER.sendTo(
																	new SetupAnimationsProcedure.SylelioModAnimationMessage(Component.m_237113_("smashanimation2"),
																			entity.m_19879_(), true),
																	con, NetworkDirection.PLAY_TO_CLIENT);
														}
													}
												}
											}
										}
									} else if (sy >= (MovementArrowsconfigConfiguration.SMASHTIER1HEIGHT.get())) {
										// Tier 1 is the only tier that changes motion, and it
										// plays smashanimation0.
										entity.getCapability(SylelioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.SmashFallAnimationLevel = 1;
											capability.syncPlayerVariables(entity);
										});
										entity.getPersistentData().m_128347_("movementarrowsnbtspeedwhentostopnumber", 2.5);
										// The middle component of the m_20184_() vector is
										// replaced with 0.8, the other two are kept, and the
										// result is passed to m_20256_.
										entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0.8, entity.m_20184_().m_7094_()));
										if (world.m_5776_()) {
											if ((entity instanceof AbstractClientPlayer player)) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
														.getPlayerAssociatedData(player).get(new ResourceLocation("sylelio", "player_animation"));
												if (animation != null) {
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
															.getAnimation(new ResourceLocation("sylelio", "smashanimation0"))));
												}
											}
										} else {
											if ((entity instanceof Player) && world instanceof ServerLevel _level) {
												List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
												synchronized (_conns) {
													for (Iterator<Connection> it = _conns.iterator(); it.hasNext();) {
														Connection con = it.next();
														if (!con.m_129537_() && con.m_129536_()) {
															SylelioMod.PACKET_HANDLER.sendTo(
																	new SetupAnimationsProcedure.SylelioModAnimationMessage(Component.m_237113_("smashanimation0"),
																			entity.m_19879_(), true),
																	con, NetworkDirection.PLAY_TO_CLIENT);
														}
													}
												}
											}
										}
									}
								}
							}
						} else {
							// During cooldown, only a Player with both m_6144_() and m_20096_()
							// false gets the configured TEXTWHENSMASHISINCOOLDOWN text.
							if ((!entity.m_6144_()) && (!(entity.m_20096_())) && (entity instanceof Player)) {
								if ((entity instanceof Player _plr ? _plr.m_9236_().m_5776_() : false) == false) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_((MovementArrowsconfigConfiguration.TEXTWHENSMASHISINCOOLDOWN.get())), true);
								}
							}
						}
					}
				}
			}
	}

}
