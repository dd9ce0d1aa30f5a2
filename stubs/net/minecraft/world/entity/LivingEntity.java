// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps attributes from the defaults, effects, hands, item use and health, with simpler rules than
 * Minecraft. Damage has no armor, no events and no death, so health can sit at zero. Adding an
 * effect replaces any instance of it instead of merging. Item use always lasts 32 ticks rather
 * than the item's own duration. Falling adds 0.08 downward speed per tick with no air drag.
 */
public class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final ItemStack[] hands = { ItemStack.f_41583_, ItemStack.f_41583_ };
	private ItemStack useItem;
	private int useItemRemaining;
	private float health, lastHurt;
	private int invulnerableTime;
	public DamageSource lastDamageSource;

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		DefaultAttributes.defaults(type).forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(attribute, value)));
		health = getMaxHealth();
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}

	/** Takes another entity's attribute base values and effects, as a client copy does. */
	public void copyAttributesAndEffects(LivingEntity from) {
		from.attributes.forEach((attribute, instance) -> attributes.computeIfAbsent(attribute, a -> new AttributeInstance(a, 0)).m_22100_(instance.m_22115_()));
		effects.clear();
		effects.putAll(from.effects);
	}

	public float getMaxHealth() {
		return (float) m_21051_(Attributes.MAX_HEALTH).m_22135_();
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(getMaxHealth(), health));
	}

	@Override
	public boolean isPickable() {
		return isAlive();
	}

	/** As the real one: for 10 ticks after a hit, only a larger hit hurts, by what it exceeds the last. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (isRemoved() || health <= 0 || invulnerableTime > 10 && amount <= lastHurt)
			return false;
		lastDamageSource = source;
		setHealth(health - (invulnerableTime > 10 ? amount - lastHurt : amount));
		invulnerableTime = invulnerableTime > 10 ? invulnerableTime : 20;
		lastHurt = amount;
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance getEffect(MobEffect effect) {
		return effects.get(effect);
	}

	public boolean m_7292_(MobEffectInstance instance) {
		effects.put(instance.getEffect(), instance);
		return true;
	}

	public boolean removeEffect(MobEffect effect) {
		return effects.remove(effect) != null;
	}

	public boolean m_21255_() {
		return false;
	}

	public boolean isFallFlying() {
		return false;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hands[hand.ordinal()];
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		hands[hand.ordinal()] = stack;
	}

	/** Food is eaten over 32 ticks; then the item's m_5922_ runs. */
	public void startUsingItem(InteractionHand hand) {
		useItem = getItemInHand(hand);
		useItemRemaining = 32;
	}

	@Override
	public void m_8119_() {
		if (invulnerableTime > 0)
			invulnerableTime--;
		if (!m_9236_().m_5776_())
			for (MobEffectInstance instance : new ArrayList<>(effects.values()))
				if (!instance.tick(this))
					effects.remove(instance.getEffect());
		if (useItem != null && --useItemRemaining <= 0) {
			ItemStack stack = useItem;
			useItem = null;
			stack.getItem().m_5922_(stack, m_9236_(), this);
		}
		super.m_8119_();
		if (!m_20068_())
			setDeltaMovement(getDeltaMovement().m_82520_(0, -0.08, 0));
	}

	public Vec3 getLookAngle() {
		double pitch = Math.toRadians(m_146909_()), yaw = Math.toRadians(-m_146908_());
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
}
