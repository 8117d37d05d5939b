/*
 * Callback for a brand filter change, given by id and name, and for a filter reset.
 */
package app.filter.ui2;

public interface FilterCallback {
    void onFilterChanged(String brandId, String brandName);


    void onReset();
}
