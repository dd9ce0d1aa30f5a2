// Stand-in of the player-animation library for running the sylelio mod here; not the real class.
package dev.kosmx.playerAnim.api.layered;

/** A layer of a player's animation stack, playing the animation set on it. */
public class ModifierLayer<T extends IAnimation> implements IAnimation {
	private T animation;

	/** An animation that cannot play (one with no data) leaves nothing playing. */
	public void setAnimation(T animation) {
		this.animation = animation != null && animation.isActive() ? animation : null;
	}

	public T getAnimation() {
		return animation;
	}

	@Override
	public boolean isActive() {
		return animation != null && animation.isActive();
	}
}
