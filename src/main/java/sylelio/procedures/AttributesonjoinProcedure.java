/*
 * Both entry points lead into the private execute, which writes 1 or 0 from each config toggle
 * onto the player's attribute instances through m_22100_. When SHOULDCONFIGOVERRIDEATTRIBUTES is
 * true, all five attributes are rewritten on every call. Otherwise each attribute is written only
 * while its m_22115_ reads exactly -1, so any other value already held is kept. Each attribute is
 * looked up by its sylelio ResourceLocation in ForgeRegistries.ATTRIBUTES before m_21051_ is
 * called on the entity.
 */
package sylelio.procedures;

import sylelio.configuration.MovementArrowsconfigConfiguration;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs at each player login and maps five config toggles onto five sylelio attributes, using 1
 * for on and 0 for off.
 */
@Mod.EventBusSubscriber
public class AttributesonjoinProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The login event's entity is the joining player, so the casts to LivingEntity in execute
		// hold on this path.
		execute(event, event.getEntity());
	}

	/**
	 * Entry for callers outside the event bus; the event is passed as null.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before any cast or lookup, leaving all attributes untouched.
		if (entity == null)
			return;
		// Override branch: every toggle is applied without reading the current value. For example,
		// with ENABLEWALLHANG false, enablewallhang gets 0 even if it held 1.
		if ((MovementArrowsconfigConfiguration.SHOULDCONFIGOVERRIDEATTRIBUTES.get()) == true) {
			// The cast requires a LivingEntity; any other Entity passed to the public execute
			// throws ClassCastException here.
			if ((MovementArrowsconfigConfiguration.ENABLEWALLHANG.get()) == true) {
				((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
						.getValue(new ResourceLocation(("sylelio:enablewallhang")))).m_22100_(1);
			} else {
				((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
						.getValue(new ResourceLocation(("sylelio:enablewallhang")))).m_22100_(0);
			}
			// Same 1/0 mapping as the block above, for the enable_smash key.
			if ((MovementArrowsconfigConfiguration.ENABLESMASH.get()) == true) {
				((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
						.getValue(new ResourceLocation(("sylelio:enable_smash")))).m_22100_(1);
			} else {
				((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
						.getValue(new ResourceLocation(("sylelio:enable_smash")))).m_22100_(0);
			}
			// Same mapping for enable_wallrun; the keys are not uniform, since only enablewallhang
			// lacks an underscore.
			if ((MovementArrowsconfigConfiguration.ENABLEWALLRUN.get()) == true) {
				((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
						.getValue(new ResourceLocation(("sylelio:enable_wallrun")))).m_22100_(1);
			} else {
				((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
						.getValue(new ResourceLocation(("sylelio:enable_wallrun")))).m_22100_(0);
			}
			if ((MovementArrowsconfigConfiguration.ENABLEWALLJUMP.get()) == true) {
				((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
						.getValue(new ResourceLocation(("sylelio:enable_walljump")))).m_22100_(1);
			} else {
				((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
						.getValue(new ResourceLocation(("sylelio:enable_walljump")))).m_22100_(0);
			}
			// Last of the five toggles, so every attribute has been written by the end of this
			// branch.
			if ((MovementArrowsconfigConfiguration.ENABLESLIDE.get()) == true) {
				((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
						.getValue(new ResourceLocation(("sylelio:enable_slide")))).m_22100_(1);
			} else {
				((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
						.getValue(new ResourceLocation(("sylelio:enable_slide")))).m_22100_(0);
			}
		} else {
			// Non-override branch: each of the five attributes is checked on its own against -1
			// before its toggle is applied.
			if (((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
					.getValue(new ResourceLocation(("sylelio:enablewallhang")))).m_22115_() == (-1)) {
				// Example: m_22115_ reads -1 and ENABLEWALLHANG is true, so 1 is written. Had it
				// read 0, this inner check would not be reached and the value would stay 0. After
				// one write the value is 0 or 1, so later logins in this mode leave it alone.
				if ((MovementArrowsconfigConfiguration.ENABLEWALLHANG.get()) == true) {
					((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
							.getValue(new ResourceLocation(("sylelio:enablewallhang")))).m_22100_(1);
				} else {
					((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
							.getValue(new ResourceLocation(("sylelio:enablewallhang")))).m_22100_(0);
				}
			}
			// Same -1 check for enable_smash, independent of the outcome for enablewallhang.
			if (((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
					.getValue(new ResourceLocation(("sylelio:enable_smash")))).m_22115_() == (-1)) {
				if ((MovementArrowsconfigConfiguration.ENABLESMASH.get()) == true) {
					((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
							.getValue(new ResourceLocation(("sylelio:enable_smash")))).m_22100_(1);
				} else {
					((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
							.getValue(new ResourceLocation(("sylelio:enable_smash")))).m_22100_(0);
				}
			}
			if (((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
					.getValue(new ResourceLocation(("sylelio:enable_wallrun")))).m_22115_() == (-1)) {
				if ((MovementArrowsconfigConfiguration.ENABLEWALLRUN.get()) == true) {
					((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
							.getValue(new ResourceLocation(("sylelio:enable_wallrun")))).m_22100_(1);
				} else {
					((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
							.getValue(new ResourceLocation(("sylelio:enable_wallrun")))).m_22100_(0);
				}
			}
			// Same -1 check for enable_walljump.
			if (((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
					.getValue(new ResourceLocation(("sylelio:enable_walljump")))).m_22115_() == (-1)) {
				if ((MovementArrowsconfigConfiguration.ENABLEWALLJUMP.get()) == true) {
					((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
							.getValue(new ResourceLocation(("sylelio:enable_walljump")))).m_22100_(1);
				} else {
					((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
							.getValue(new ResourceLocation(("sylelio:enable_walljump")))).m_22100_(0);
				}
			}
			// Same -1 check for enable_slide, the last attribute handled.
			if (((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
					.getValue(new ResourceLocation(("sylelio:enable_slide")))).m_22115_() == (-1)) {
				if ((MovementArrowsconfigConfiguration.ENABLESLIDE.get()) == true) {
					((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
							.getValue(new ResourceLocation(("sylelio:enable_slide")))).m_22100_(1);
				} else {
					((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES
							.getValue(new ResourceLocation(("sylelio:enable_slide")))).m_22100_(0);
				}
			}
		}
	}
}
