/*
 * Carries the owning FilterBarFragment so FilterGridPopup can cast its callback back and update
 * that fragment.
 */
package app.filter.ui2;

public class FilterFragmentListener implements FilterGridPopup.SelectionCallback {
    public final FilterBarFragment owner;

    public FilterFragmentListener(FilterBarFragment owner) {
        this.owner = owner;
    }
}
