/*
 * Callback the fragment invokes with the new liked flag and checkbox label whenever the favorite
 * item is toggled.
 */
package app.seltelix.ui;

public interface FavoriteListener {
    void onFavoriteChanged(boolean liked, String label);
}
