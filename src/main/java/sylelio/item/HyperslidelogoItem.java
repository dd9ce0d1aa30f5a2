package sylelio.item;

import net.minecraft.world.item.Item;

/**
 * Plain item, shown as the icon of the mod's tab.
 */
public class HyperslidelogoItem extends Item {
	public HyperslidelogoItem() {
		super(new Item.Properties());
	}
}
