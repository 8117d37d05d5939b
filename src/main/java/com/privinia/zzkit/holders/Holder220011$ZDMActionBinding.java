/*
 * Wires clicks for a Holder220011 card. The item view and the holder's more button each get an int
 * action code under a shared tag key, with this object as their listener. onClick reads the code
 * back, passes view and code to triggerAction, then reports the click to the analytics helper.
 */
package com.privinia.zzkit.holders;

import android.view.View;

import androidx.annotation.Keep;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.holderx.R;

import java.lang.reflect.Field;

@Keep
public class Holder220011$ZDMActionBinding implements View.OnClickListener {
    public final Holder220011 viewHolder;

    public final int ACTION_EXTRA_KEY = R.id.viewAutoViewActionExtra;

    public final void bindView(View view, int action) {
        if (view == null) return;
        view.setTag(ACTION_EXTRA_KEY, action);
        view.setOnClickListener(this);
    }

    public final void bindView(Class viewHolderClass, String field, int action) {
        try {
            Field fieldView = viewHolderClass.getDeclaredField(field);
            fieldView.setAccessible(true);
            View view = ((View) fieldView.get(viewHolder));
            this.bindView(view, action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Holder220011$ZDMActionBinding(Holder220011 viewHolder) {
        this.viewHolder = viewHolder;

        viewHolder.itemView.setTag(ACTION_EXTRA_KEY, "ITEM_ACTION".hashCode());
        viewHolder.itemView.setOnClickListener(this);

        // viewHolder is typed Holder220011, so this reads the subclass's own more field, which
        // hides the parent's; both come from the same id lookup.
        bindView(this.viewHolder.more, -4347623);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int action = (int) v.getTag(ACTION_EXTRA_KEY);
        viewHolder.triggerAction(v, action);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
