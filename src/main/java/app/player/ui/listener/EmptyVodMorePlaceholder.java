/*
 * An empty class with no members or behaviour.
 */
package app.player.ui.listener;

public class EmptyVodMorePlaceholder {
}
