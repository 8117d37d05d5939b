/*
 * Wires clicks for a Holder21001 card. The constructor puts an int action code on the item view
 * and on child views under one shared tag key, and sets itself as their listener. It finds the
 * child views by field name through reflection, so it must be built after the holder's view fields
 * are assigned. onClick reads the code back, passes the view and code to the holder's
 * triggerAction, then reports the click to the analytics helper.
 */
package com.privinia.zzkit.holders;

import android.view.View;

import androidx.annotation.Keep;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.holderx.R;

import java.lang.reflect.Field;

@Keep
public class Holder21001$ZDMActionBinding implements View.OnClickListener {
    public final Holder21001 viewHolder;

    public final int ACTION_EXTRA_KEY = R.id.viewAutoViewActionExtra;

    public final void bindView(View view, int action) {
        if (view == null) return;
        // The tag is set before the listener, so every view reaching onClick carries an Integer
        // for the unboxing cast.
        view.setTag(ACTION_EXTRA_KEY, action);
        view.setOnClickListener(this);
    }

    public final void bindView(Class viewHolderClass, String field, int action) {
        try {
            // getDeclaredField sees only fields declared on the runtime class itself. A missing or
            // renamed field throws, is logged, and leaves that view without a listener.
            Field fieldView = viewHolderClass.getDeclaredField(field);
            fieldView.setAccessible(true);
            View view = ((View) fieldView.get(viewHolder));
            this.bindView(view, action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Holder21001$ZDMActionBinding(Holder21001 viewHolder) {
        this.viewHolder = viewHolder;

        viewHolder.itemView.setTag(ACTION_EXTRA_KEY, "ITEM_ACTION".hashCode());
        viewHolder.itemView.setOnClickListener(this);

        bindView(viewHolder.getClass(), "iv_not_interested", -4347623);
        bindView(viewHolder.getClass(), "tv_rank", -16780401);
        bindView(viewHolder.getClass(), "cl_quan_guide", 569661130);
        bindView(viewHolder.getClass(), "tv_get_quan", 847448514);
        bindView(viewHolder.getClass(), "iv_close", 847454770);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int action = (int) v.getTag(ACTION_EXTRA_KEY);
        viewHolder.triggerAction(v, action);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
