// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, GameProfile profile) {
		super(level, profile);
	}
}
