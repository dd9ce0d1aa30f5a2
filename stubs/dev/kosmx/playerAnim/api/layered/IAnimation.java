// Stand-in of the player-animation library for running the sylelio mod here; not the real class.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();
}
