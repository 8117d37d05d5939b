/*
 * Receives the "position" value of a tapped navigation row.
 */
package app.detail.sheet;

public interface PositionSelectListener {
    void onPositionSelected(int position);
}
