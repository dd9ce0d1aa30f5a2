// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** Tags are written in the binary NBT form: a type id, then the payload. */
public interface Tag {
	byte getId();

	void write(DataOutput out) throws IOException;

	static Tag read(byte id, DataInput in) throws IOException {
		return switch (id) {
			case 1 -> new ByteTag(in.readByte());
			case 3 -> new IntTag(in.readInt());
			case 6 -> DoubleTag.m_128500_(in.readDouble());
			case 8 -> new StringTag(in.readUTF());
			case 9 -> ListTag.read(in);
			case 10 -> CompoundTag.read(in);
			default -> throw new IOException("unknown tag type " + id);
		};
	}

	record ByteTag(byte value) implements Tag {
		public byte getId() {
			return 1;
		}

		public void write(DataOutput out) throws IOException {
			out.writeByte(value);
		}
	}

	record IntTag(int value) implements Tag {
		public byte getId() {
			return 3;
		}

		public void write(DataOutput out) throws IOException {
			out.writeInt(value);
		}
	}

	record StringTag(String value) implements Tag {
		public byte getId() {
			return 8;
		}

		public void write(DataOutput out) throws IOException {
			out.writeUTF(value);
		}
	}
}
