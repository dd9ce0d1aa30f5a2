/*
 * Declares the mod's three blocks in one deferred block register under the sylelio namespace. Each
 * supplier builds its block only when the block registry fires. SylelioModItems and SylelioModTabs
 * then read these RegistryObjects.
 */
package sylelio.init;

import sylelio.block.PitchyawjumpadBlock;
import sylelio.block.PitchyawjumpadslabBlock;
import sylelio.block.PitchyawjumpadstairBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SylelioModBlocks {
	/**
	 * Entries exist only after this register is attached to the mod event bus. Calling get() on
	 * any of them before the block registry fires throws.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"sylelio");
	/**
	 * SylelioModItems.block builds each item id from this block's id, so renaming a block here
	 * also renames its item.
	 */
	public static final RegistryObject<Block> PITCHYAWJUMPAD = REGISTRY.register("pitchyawjumpad",
			() -> new PitchyawjumpadBlock());
	public static final RegistryObject<Block> PITCHYAWJUMPADSTAIR = REGISTRY.register("pitchyawjumpadstair",
			() -> new PitchyawjumpadstairBlock());
	public static final RegistryObject<Block> PITCHYAWJUMPADSLAB = REGISTRY.register("pitchyawjumpadslab",
			() -> new PitchyawjumpadslabBlock());
}
