/*
 * Empty interface with no methods; PlayerStateHandler implements it as a marker type.
 */
package video.player;

public interface PlayerStateListener
{
}
