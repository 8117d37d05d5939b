/*
 * Base adapter that supplies tag views to a FlowLayout. Subclasses build each view from an item of
 * dataList, and notifyDataSetChanged tells the registered listener that the data has changed.
 */
package app.detail.tagflow;

import android.view.View;

import com.privinia.core.compat.common.widget.tagflow.FlowLayout;

import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> {

    public List<T> dataList;

    public OnDataChangedListener dataChangedListener;
    public HashSet<Integer> selectedPositions = new HashSet<>();

    public TagAdapter(List<T> list) {
        dataList = list;
    }


    public int getCount() {
        // A null list counts as empty here, but getItem has no such guard.
        return dataList == null ? 0 : dataList.size();
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public T getItem(int position) {
        return dataList.get(position);
    }

    /**
     * By default it reports false for every item; subclasses override it to decide selection for
     * each item.
     */
    public boolean setSelected(int position, T t) {
        return false;
    }

    public void notifyDataSetChanged() {
        // Without a registered listener the notification is dropped.
        if (dataChangedListener != null) {
            dataChangedListener.onChanged();
        }
    }

    public interface OnDataChangedListener {
        void onChanged();
    }
}
