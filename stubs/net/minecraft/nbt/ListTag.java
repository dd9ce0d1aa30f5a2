// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ListTag implements Tag {
	private final List<Tag> list = new ArrayList<>();

	public byte getId() {
		return 9;
	}

	byte elementType() {
		return list.isEmpty() ? 0 : list.get(0).getId();
	}

	public int size() {
		return list.size();
	}

	public boolean m_7614_(int i, Tag tag) {
		list.add(i, tag);
		return true;
	}

	/** 0 where the entry is missing or not a double. */
	public double m_128772_(int i) {
		return i < list.size() && list.get(i) instanceof DoubleTag d ? d.value() : 0;
	}

	public void write(DataOutput out) throws IOException {
		out.writeByte(elementType());
		out.writeInt(list.size());
		for (Tag tag : list)
			tag.write(out);
	}

	static ListTag read(DataInput in) throws IOException {
		byte type = in.readByte();
		ListTag tag = new ListTag();
		for (int i = in.readInt(); i > 0; i--)
			tag.list.add(Tag.read(type, in));
		return tag;
	}
}
