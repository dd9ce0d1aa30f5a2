// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * One client: its level (sharing the server level's blocks), its player, screen and particles.
 * getInstance() is the client whose side is running now; the first one made otherwise.
 */
public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer player, f_91074_;
	public final ClientLevel level;
	public Screen screen;
	public final ParticleEngine particleEngine = new ParticleEngine();
	public final int width = 427, height = 240;
	private final ClientPacketListener listener = new ClientPacketListener();
	public Connection connectionToServer;

	public Minecraft(Level serverLevel) {
		this.level = new ClientLevel(this, serverLevel);
		if (instance == null)
			instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	/** Runs work as this client's side. */
	public static void runAs(Minecraft client, Runnable work) {
		Minecraft previous = instance;
		instance = client;
		try {
			work.run();
		} finally {
			instance = previous;
		}
	}

	public void setPlayer(LocalPlayer player) {
		this.player = this.f_91074_ = player;
	}

	public ClientPacketListener m_91403_() {
		return listener;
	}

	public ClientPacketListener getConnection() {
		return listener;
	}

	public void setScreen(Screen screen) {
		Screen old = this.screen;
		this.screen = screen;
		if (old != null)
			old.removed();
		if (screen != null)
			screen.init(this, width, height);
	}

	/** ClientTickEvent START, the level's players follow the server's, particles and screen tick, then END. */
	public void tick() {
		runAs(this, () -> {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			level.followServer();
			particleEngine.tick();
			if (screen != null)
				screen.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		});
	}
}
