// Stand-in of the player-animation library for running the sylelio mod here; not the real class.
package dev.kosmx.playerAnim.core.data;

/** An animation file's name and ticks (no keyframes are kept here). */
public record KeyframeAnimation(String name, int beginTick, int endTick, int stopTick, boolean isLoop) {
}
