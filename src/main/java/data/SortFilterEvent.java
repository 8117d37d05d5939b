/*
 * Immutable carrier of a sort id, brand ids and the name of the source activity, read directly
 * from its final public fields.
 */
package data;

/**
 * A sort change on the bus, told apart by the name of the activity it comes from. Subscribers of
 * this type also get every FilterChangeEvent the filter bar posts.
 */
public class SortFilterEvent {
    public final String order;
    public final String brandIds;
    public final String activityName;

    public SortFilterEvent(String order, String brandIds, String activityName) {
        this.order = order;
        this.brandIds = brandIds;
        this.activityName = activityName;
    }
}
