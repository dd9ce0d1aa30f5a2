/*
 * Registers the mod's items under the sylelio namespace. Three are standalone items, and one
 * BlockItem is made per SylelioModBlocks entry through block(). SylelioModTabs later lists all six
 * in the creative tab.
 */
package sylelio.init;

import sylelio.item.HyperslidelogoItem;
import sylelio.item.RocketjumperItem;
import sylelio.item.SpeedometerItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SylelioModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"sylelio");
	public static final RegistryObject<Item> SPEEDOMETER = REGISTRY.register("speedometer",
			() -> new SpeedometerItem());
	public static final RegistryObject<Item> ROCKETJUMPER = REGISTRY.register("rocketjumper",
			() -> new RocketjumperItem());
	public static final RegistryObject<Item> PITCHYAWJUMPAD = block(SylelioModBlocks.PITCHYAWJUMPAD);
	public static final RegistryObject<Item> HYPERSLIDELOGO = REGISTRY.register("hyperslidelogo",
			() -> new HyperslidelogoItem());
	public static final RegistryObject<Item> PITCHYAWJUMPADSTAIR = block(SylelioModBlocks.PITCHYAWJUMPADSTAIR);
	public static final RegistryObject<Item> PITCHYAWJUMPADSLAB = block(SylelioModBlocks.PITCHYAWJUMPADSLAB);

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// m_135815_ yields the path part of the block id, so sylelio:pitchyawjumpadslab gives the
		// item id pitchyawjumpadslab. block.get() stays inside the supplier because the block
		// exists only after the block registry fires. Calling it while this field initialises
		// would throw.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
