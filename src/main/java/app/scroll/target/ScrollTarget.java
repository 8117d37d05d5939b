package app.scroll.target;

/**
 * Marks a helper that finds the scrolling child under a touch.
 */
public interface ScrollTarget {
}
