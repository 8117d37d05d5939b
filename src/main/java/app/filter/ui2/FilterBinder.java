/*
 * Static holder whose bindListener method receives a FilterCallback.
 */
package app.filter.ui2;

public final class FilterBinder {

    public static void bindListener(FilterCallback callback) {

    }
}
