/*
 * Static helper whose notifyFavorite runs init, taking a listener, liked flag and label.
 */
package app.seltelix.ui;

public final class FavoriteNotifier {
    public static void notifyFavorite(FavoriteListener listener, boolean liked, String label) {
        init();
    }

    public static void init() {

    }
}
