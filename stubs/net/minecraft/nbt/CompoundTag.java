// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public byte getId() {
		return 10;
	}

	public Tag m_128365_(String key, Tag tag) {
		return tags.put(key, tag);
	}

	public Tag put(String key, Tag tag) {
		return m_128365_(key, tag);
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, new ByteTag((byte) (value ? 1 : 0)));
	}

	public void putBoolean(String key, boolean value) {
		m_128379_(key, value);
	}

	public void m_128347_(String key, double value) {
		tags.put(key, new DoubleTag(value));
	}

	public void putDouble(String key, double value) {
		m_128347_(key, value);
	}

	public void m_128405_(String key, int value) {
		tags.put(key, new IntTag(value));
	}

	/**
	 * Only a ByteTag counts here, where Minecraft takes the byte value of any numeric tag.
	 */
	public boolean m_128471_(String key) {
		return tags.get(key) instanceof ByteTag b && b.value() != 0;
	}

	/**
	 * Only a DoubleTag counts here, where Minecraft reads any numeric tag, so an int stored under
	 * this key gives 0 here but gives its value there.
	 */
	public double m_128459_(String key) {
		return tags.get(key) instanceof DoubleTag d ? d.value() : 0;
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	public int m_128451_(String key) {
		return tags.get(key) instanceof IntTag i ? i.value() : 0;
	}

	public String getString(String key) {
		return tags.get(key) instanceof StringTag s ? s.value() : "";
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public Tag get(String key) {
		return tags.get(key);
	}

	/** An empty list when the key is missing or holds another element type. */
	public ListTag m_128437_(String key, int elementType) {
		return tags.get(key) instanceof ListTag l && (l.size() == 0 || l.elementType() == elementType) ? l : new ListTag();
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			out.writeByte(e.getValue().getId());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (byte type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			tag.tags.put(key, Tag.read(type, in));
		}
		return tag;
	}
}
