package app.detail.haojia;

/**
 * Marker type for the detail page's data access that the presenter holds; the presenter casts it
 * to DetailRepository where it needs one.
 */
public interface DetailCallback {
}
