// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.Tag;

public interface ICapabilitySerializable<T extends Tag> extends ICapabilityProvider {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
