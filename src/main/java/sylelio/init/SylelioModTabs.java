/*
 * Registers one creative tab, sylelio, with a search bar. It has a translated title from key
 * item_group.sylelio.sylelio and an ItemStack of HYPERSLIDELOGO. The lambda adds six mod entries
 * in a fixed order.
 */
package sylelio.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SylelioModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister
			.create(Registries.f_279569_, "sylelio");
	/**
	 * Both lambdas run after items are registered, which is why SylelioModItems entries are read
	 * inside them and not while this field is built.
	 */
	public static final RegistryObject<CreativeModeTab> SYLELIO = REGISTRY.register("sylelio",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.sylelio.sylelio"))
					.m_257737_(() -> new ItemStack(SylelioModItems.HYPERSLIDELOGO.get())).m_257501_((parameters, tabData) -> {
						// An item registered in SylelioModItems but not accepted here is
						// missing from this tab.
						tabData.m_246326_(SylelioModItems.SPEEDOMETER.get());
						tabData.m_246326_(SylelioModItems.ROCKETJUMPER.get());
						// The three pitchyawjumpad entries are reached through their blocks rather
						// than through the matching SylelioModItems fields.
						tabData.m_246326_(SylelioModBlocks.PITCHYAWJUMPAD.get().m_5456_());
						tabData.m_246326_(SylelioModItems.HYPERSLIDELOGO.get());
						tabData.m_246326_(SylelioModBlocks.PITCHYAWJUMPADSTAIR.get().m_5456_());
						tabData.m_246326_(SylelioModBlocks.PITCHYAWJUMPADSLAB.get().m_5456_());
					})

					.withSearchBar().m_257652_());
}
