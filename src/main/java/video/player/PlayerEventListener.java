/*
 * Empty interface that declares no methods for player event listeners.
 */
package video.player;

public interface PlayerEventListener {
}
