/*
 * Callback through which view holders report a clicked adapter position.
 */
package app.filter.ui.adapter;

public interface ItemSelectListener {
  void onItemSelected(int position);
}
