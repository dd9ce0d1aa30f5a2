// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.server.level;

import java.util.ArrayList;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * Particles are only recorded, and the call returns the requested count, whereas Minecraft sends
 * them to nearby players and returns how many received them; tick covers just entities, riders and
 * block entity tickers, with none of Minecraft's weather, time or chunk work.
 */
public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false, server.registryAccess());
		this.server = server;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public int m_8767_(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new ParticleRecord(options, x, y, z, dx, dy, dz, count, speed));
		return count;
	}

	public int sendParticles(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return m_8767_(options, x, y, z, count, dx, dy, dz, speed);
	}

	/** Entities tick (players between PlayerTickEvent START and END), riders follow, then block entity tickers. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void tick() {
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.isRemoved())
				continue;
			if (entity instanceof Player player)
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			entity.m_8119_();
			if (entity instanceof Player player)
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		for (Entity entity : new ArrayList<>(entities))
			entity.positionRiders();
		for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
			if (blockEntity.getBlockState().getBlock() instanceof EntityBlock block) {
				BlockEntityTicker ticker = block.getTicker(this, blockEntity.getBlockState(), blockEntity.getType());
				if (ticker != null)
					ticker.tick(this, blockEntity.getBlockPos(), blockEntity.getBlockState(), blockEntity);
			}
		}
	}
}
