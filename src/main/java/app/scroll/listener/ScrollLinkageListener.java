package app.scroll.listener;

/**
 * Marks a view helper that links a scrolling child to its outer view.
 */
public interface ScrollLinkageListener {
}
