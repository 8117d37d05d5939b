/*
 * A SortFilterEvent subtype with no fields of its own; all three values go straight to the
 * superclass.
 */
package data;

/**
 * A sort picked in the filter bar: the sort id, the brand ids chosen with it and the class name of
 * the activity that shows the bar.
 */
public class FilterChangeEvent extends SortFilterEvent {
    public FilterChangeEvent(String order, String brandIds, String activityName) {
        super(order, brandIds, activityName);
    }
}
