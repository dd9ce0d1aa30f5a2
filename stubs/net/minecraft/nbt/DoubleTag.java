// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record DoubleTag(double value) implements Tag {
	public static DoubleTag m_128500_(double value) {
		return new DoubleTag(value);
	}

	public byte getId() {
		return 6;
	}

	public void write(DataOutput out) throws IOException {
		out.writeDouble(value);
	}
}
