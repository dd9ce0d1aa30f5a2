/*
 * Holds the block entity type register, which the SylelioMod constructor attaches to the mod bus.
 */
package sylelio.init;

import sylelio.block.entity.PitchyawjumpadBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SylelioModBlockEntities {
	/**
	 * The blocks are looked up inside the supplier, which runs only when this register fires,
	 * after the block register has filled. build(null) passes no data fixer type.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "sylelio");
	/**
	 * One type shared by the full, stair and slab jump pads.
	 */
	public static final RegistryObject<BlockEntityType<PitchyawjumpadBlockEntity>> PITCHYAWJUMPAD = REGISTRY.register("pitchyawjumpad",
			() -> BlockEntityType.Builder.of(PitchyawjumpadBlockEntity::new, SylelioModBlocks.PITCHYAWJUMPAD.get(), SylelioModBlocks.PITCHYAWJUMPADSTAIR.get(), SylelioModBlocks.PITCHYAWJUMPADSLAB.get())
					.build(null));
}
