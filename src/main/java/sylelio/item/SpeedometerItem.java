/*
 * Defines a single-stack item built with epic rarity and a FoodProperties builder, which adds one
 * fixed tooltip line. When m_5922_ is called, it runs SpeedometerOnPlayerStoppedUsingProcedure
 * with the level and entity after the superclass logic.
 */
package sylelio.item;

import sylelio.procedures.SpeedometerOnPlayerStoppedUsingProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SpeedometerItem extends Item {
	public SpeedometerItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC)
				.m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(0.3f).m_38765_().m_38767_()));
	}
	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// Calling super first places the fixed line after any entries the superclass adds.
		super.m_7373_(itemstack, level, list, flag);

		list.add(Component.m_237113_("the laziest way i could implement this"));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The superclass result is kept and returned unchanged, so the procedure, which runs only
		// afterwards, cannot change which stack is returned.
		ItemStack retval = super.m_5922_(itemstack,world,entity);
		SpeedometerOnPlayerStoppedUsingProcedure.execute(world, entity);
		return retval;
	}
}
