package app.base.core.ui.bar;

/**
 * An item of a detail page's bottom bar (the bar's cells implement it).
 */
public interface SelteLixItem {
}
