// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
	protected final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	public Item asItem() {
		return this;
	}

	public void m_7373_(ItemStack stack, Level level, List<Component> lines, TooltipFlag flag) {
	}

	/** Food starts being eaten; m_5922_ runs when the eating time is over. */
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (properties.food == null)
			return InteractionResultHolder.pass(stack);
		player.startUsingItem(hand);
		return InteractionResultHolder.consume(stack);
	}

	/** Eaten food leaves the stack one smaller. */
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		if (properties.food != null)
			stack.shrink(1);
		return stack;
	}

	public static class Properties {
		FoodProperties food;

		public Properties m_41487_(int maxStackSize) {
			return this;
		}

		public Properties m_41486_() {
			return this;
		}

		public Properties m_41497_(Rarity rarity) {
			return this;
		}

		public Properties m_41489_(FoodProperties food) {
			this.food = food;
			return this;
		}
	}
}
