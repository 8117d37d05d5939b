/*
 * Selectable entry with a display name, shared by the filter adapters.
 */
package app.filter.ui.adapter;

public interface FilterItem {
    String getShow_name();

    boolean isSelected();

    void setSelected(boolean selected);
}
