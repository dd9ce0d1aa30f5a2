package sylelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import sylelio.procedures.SetupAnimationsProcedure;
import sylelio.procedures.SmashOnKeyPressedProcedure;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;

class AnimationTest {
	/** Issue 9 job 16: a name with no resource plays nothing on a remote client; a server-side smash start plays smashanimation3 there, and not through the memory connection. */
	@Test
	void animationMessageReachesRemoteClient() {
		Host host = new Host();
		ServerPlayer player = host.join("Smasher", true, 0.5, 41, 0.5);
		ServerPlayer watcher = host.join("Watcher", false, 5.5, 1, 5.5);
		SylelioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SylelioModAnimationMessage(Component.m_237113_("nosuchanimation"), player.getId(), true), watcher.connection, NetworkDirection.PLAY_TO_CLIENT);
		assertNull(playing(watcher.connection.client, player));
		Host.vars(player).SmashCooldown = 80;
		SmashOnKeyPressedProcedure.execute(host.level, player.getX(), player.getY(), player.getZ(), player);
		assertEquals("smashanimation3", playing(watcher.connection.client, player));
		assertNull(playing(player.connection.client, player));
	}

	private static String playing(Minecraft client, ServerPlayer player) {
		ModifierLayer<?> layer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData((AbstractClientPlayer) client.level.getEntity(player.getId())).get(new ResourceLocation("sylelio", "player_animation"));
		return layer.getAnimation() == null ? null : ((KeyframeAnimationPlayer) layer.getAnimation()).getData().name();
	}
}
