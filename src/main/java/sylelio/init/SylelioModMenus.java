/*
 * Registers one menu type, pitchyawjumpadgui, in the sylelio menu register. SylelioModScreens
 * pairs it with its screen on the client.
 */
package sylelio.init;

import sylelio.world.inventory.PitchyawjumpadguiMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SylelioModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"sylelio");
	/**
	 * IForgeMenuType.create takes a factory that also receives a packet buffer. This lets the
	 * server send extra data when it opens the menu, and the client constructor reads that data
	 * back.
	 */
	public static final RegistryObject<MenuType<PitchyawjumpadguiMenu>> PITCHYAWJUMPADGUI = REGISTRY
			.register("pitchyawjumpadgui", () -> IForgeMenuType.create(PitchyawjumpadguiMenu::new));
}
