// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public record SoundType(SoundEvent stepSound) {
	public static final SoundType STONE = new SoundType(new SoundEvent(new ResourceLocation("block.stone.step")));

	public SoundEvent m_56776_() {
		return stepSound;
	}
}
