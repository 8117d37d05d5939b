package app.filter.core;

/**
 * Empty marker for change events.
 */
public interface FilterEvents {
    interface Change { }
}
