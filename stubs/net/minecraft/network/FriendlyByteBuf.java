// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;

/** Bytes written by one side and read back in the same order by the other. */
public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private final DataInputStream in;

	/**
	 * A buffer made this way can only write, because its reads hit a null stream, while
	 * Minecraft's buffer reads back what it wrote.
	 */
	public FriendlyByteBuf() {
		this.in = null;
	}

	public FriendlyByteBuf(byte[] data) {
		this.in = new DataInputStream(new ByteArrayInputStream(data));
	}

	public byte[] toBytes() {
		return bytes.toByteArray();
	}

	private interface Write {
		void run() throws IOException;
	}

	private interface Read<T> {
		T run() throws IOException;
	}

	private FriendlyByteBuf write(Write w) {
		try {
			w.run();
			return this;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private <T> T read(Read<T> r) {
		try {
			return r.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		return write(() -> tag.write(out));
	}

	public CompoundTag m_130260_() {
		return read(() -> (CompoundTag) Tag.read((byte) 10, in));
	}

	public FriendlyByteBuf writeInt(int i) {
		return write(() -> out.writeInt(i));
	}

	public int readInt() {
		return read(in::readInt);
	}

	public FriendlyByteBuf writeBoolean(boolean b) {
		return write(() -> out.writeBoolean(b));
	}

	public boolean readBoolean() {
		return read(in::readBoolean);
	}

	/**
	 * This writes Java's modified UTF-8 with a two-byte length, where Minecraft writes a VarInt
	 * length and caps strings at 32767 chars.
	 */
	public FriendlyByteBuf writeUtf(String s) {
		return write(() -> out.writeUTF(s));
	}

	public String readUtf() {
		return read(in::readUTF);
	}

	/**
	 * This writes three ints, where Minecraft packs the position into one long.
	 */
	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		return writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z());
	}

	public BlockPos readBlockPos() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public FriendlyByteBuf writeComponent(Component c) {
		return writeUtf(c.getString()).writeBoolean(c.translatable());
	}

	public Component readComponent() {
		return new Component(readUtf(), readBoolean());
	}
}
