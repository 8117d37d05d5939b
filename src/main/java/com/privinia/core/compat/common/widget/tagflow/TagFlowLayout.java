/*
 * Builds one tag view per adapter item and keeps each view's selected state in step with
 * adapter.selectedPositions. setAdapter registers changeAdapter as the adapter's data-change
 * callback, so every change rebuilds all views. A tap runs toggle, then the click listener. Child
 * index and adapter position are the same number, and toggle relies on that.
 */
package com.privinia.core.compat.common.widget.tagflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.detail.tagflow.TagAdapter;

/**
 * A flow of tag views made by a TagAdapter. A tap selects the tag, dropping an earlier selection
 * once maxSelectCount tags are selected (0 means no limit), and is then handed to the listener.
 */
public class TagFlowLayout extends FlowLayout {
    public TagAdapter adapter;
    public int maxSelectCount;
    public OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.dataChangedListener = this::changeAdapter;
        // A new adapter starts with no selection except what setSelected reports during the
        // rebuild.
        adapter.selectedPositions.clear();
        changeAdapter();
    }

    public void changeAdapter() {
        removeAllViews();
        // Loops over a copy so positions can be removed while iterating. Positions at or past the
        // new count are dropped, so the selection never points past the last view.
        for (Object selected : new ArrayList<>(adapter.selectedPositions)) {
            if ((Integer) selected >= adapter.getCount()) {
                adapter.selectedPositions.remove(selected);
            }
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            Object item = adapter.getItem(i);
            View tag = adapter.getView(this, i, item);
            // The adapter's answer only adds to the selection: a position already selected stays
            // selected even when it answers false.
            if (adapter.setSelected(i, item)) {
                adapter.selectedPositions.add(i);
            }
            tag.setSelected(adapter.selectedPositions.contains(i));
            tag.setOnClickListener(v -> {
                toggle(position);
                if (onTagClickListener != null) {
                    // Runs after toggle, so the listener sees the new selection. Its return value
                    // is ignored.
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }

    public void toggle(int position) {
        // Tapping a selected tag only deselects it, and the limit plays no part.
        if (adapter.selectedPositions.remove(position)) {
            getChildAt(position).setSelected(false);
            return;
        }
        // At the limit, earlier selections are dropped in the collection's iteration order until
        // one slot is free. With maxSelectCount 1 and tag 0 selected, tapping tag 2 deselects 0
        // and then selects 2.
        if (maxSelectCount > 0 && adapter.selectedPositions.size() >= maxSelectCount) {
            for (Object selected : new ArrayList<>(adapter.selectedPositions)) {
                adapter.selectedPositions.remove(selected);
                getChildAt((Integer) selected).setSelected(false);
                if (adapter.selectedPositions.size() < maxSelectCount) {
                    break;
                }
            }
        }
        adapter.selectedPositions.add(position);
        getChildAt(position).setSelected(true);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
