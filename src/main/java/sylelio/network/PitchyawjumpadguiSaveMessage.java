/*
 * Moves jump pad settings from the GUI to the server. The client builds the message from a
 * position and the screen's text values, and buffer writes it. The decoding constructor reads it
 * back in the same field order, and handler applies it on the server thread to the block entity's
 * persistent data, which launch and the tick procedure read. Values travel as text and are parsed
 * only on the server.
 */
package sylelio.network;

import sylelio.SylelioMod;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries the jump pad GUI's values to the server when the screen closes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PitchyawjumpadguiSaveMessage {
	private final int x, y, z;
	/**
	 * This is raw widget text; parsing waits until the server, so any bad number is dropped there.
	 */
	private final String yaw, pitch, force, showangle;

	public PitchyawjumpadguiSaveMessage(int x, int y, int z, String yaw, String pitch, String force, String showangle) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
		this.force = force;
		this.showangle = showangle;
	}

	/**
	 * Takes the map that PitchyawjumpadguiScreen.getTextboxValues() returns.
	 */
	public PitchyawjumpadguiSaveMessage(int x, int y, int z, HashMap<String, String> values) {
		this(x, y, z, values.get("textin:jumpadyaw"), values.get("textin:jumpadpitch"), values.get("textin:jumpadforce"), values.get("checkboxin:show_angle"));
	}

	public PitchyawjumpadguiSaveMessage(FriendlyByteBuf buffer) {
		// The reads must follow the write order in buffer: three ints, then yaw, pitch, force and
		// showangle.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readUtf(), buffer.readUtf(), buffer.readUtf(), buffer.readUtf());
	}

	public static void buffer(PitchyawjumpadguiSaveMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeUtf(message.yaw);
		buffer.writeUtf(message.pitch);
		buffer.writeUtf(message.force);
		buffer.writeUtf(message.showangle);
	}

	public static void handler(PitchyawjumpadguiSaveMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the update onto the server's main thread, where changes to the world
		// belong.
		context.enqueueWork(() -> {
			Level world = context.getSender().level();
			BlockPos pos = BlockPos.m_274561_(message.x, message.y, message.z);
			BlockEntity blockEntity = world.m_7702_(pos);
			// Any block entity at the position is updated; if the position has none, the message
			// does nothing.
			if (blockEntity != null) {
				CompoundTag data = blockEntity.getPersistentData();
				putIfNumber(data, "blockjumpadyaw", message.yaw);
				putIfNumber(data, "blockjumpadpitch", message.pitch);
				putIfNumber(data, "blockjumpadforce", message.force);
				// Only the exact text true sets the flag; anything else, such as TRUE, stores
				// false.
				data.m_128379_("blockjumpadshowangle", "true".equals(message.showangle));
				// setChanged marks the block entity's data as needing a save.
				blockEntity.setChanged();
			}
		});
		context.setPacketHandled(true);
	}

	/**
	 * Text that does not parse as a number leaves the stored value as it was.
	 */
	private static void putIfNumber(CompoundTag data, String key, String text) {
		try {
			// For example, 2.5 stores 2.5, while abc keeps the previous value, or leaves the key
			// absent if it was never set.
			data.m_128347_(key, Double.parseDouble(text));
		} catch (NumberFormatException e) {
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SylelioMod.addNetworkMessage(PitchyawjumpadguiSaveMessage.class, PitchyawjumpadguiSaveMessage::buffer, PitchyawjumpadguiSaveMessage::new, PitchyawjumpadguiSaveMessage::handler);
	}
}
