/*
 * Builds the bask list's head in code, with no XML layout: a title line stacked over a list that
 * scrolls sideways. Neither the title text nor the list's adapter is set here, so both children
 * are public and final for the owner of the view to fill.
 */
package com.privinia.client.android.community.bask;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The bask list's head: the product's title over a horizontal row of items.
 */
public class BaskListHeadView extends LinearLayout {
    public final TextView titleView;
    public final RecyclerView recyclerView;

    public BaskListHeadView(Context context) {
        super(context);
        // Vertical orientation is what puts the title, added first, above the list.
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        // The float overload of setTextSize takes scaled pixels, so this is 17sp.
        titleView.setTextSize(17);
        addView(titleView);
        recyclerView = new RecyclerView(context);
        // false keeps the items in left-to-right order rather than reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addView(recyclerView);
    }

    /**
     * Returns the given view's list straight from its field, so a null view throws.
     */
    public static RecyclerView getRecyclerView(BaskListHeadView view) {
        return view.recyclerView;
    }
}
