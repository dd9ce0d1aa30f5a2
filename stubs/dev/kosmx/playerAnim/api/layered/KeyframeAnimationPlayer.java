// Stand-in of the player-animation library for running the sylelio mod here; not the real class.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

/** Plays a keyframe animation; with no animation (null) it plays nothing. No ticks are counted here. */
public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;

	public KeyframeAnimationPlayer(KeyframeAnimation animation) {
		this.data = animation;
	}

	public KeyframeAnimation getData() {
		return data;
	}

	@Override
	public boolean isActive() {
		return data != null;
	}
}
