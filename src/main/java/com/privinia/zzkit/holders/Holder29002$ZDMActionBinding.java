/*
 * Routes clicks from one holder to its action handling. The constructor makes this object the item
 * view's click listener, and bindView passes single child views with a position to
 * StringBuilderHelper under ACTION_EXTRA_KEY. When a click arrives, onClick reads the integer tag
 * stored under that key, hands it to the holder's triggerAction, and then reports the click to
 * Sensors Data.
 */
package com.privinia.zzkit.holders;

import android.view.View;

import androidx.annotation.Keep;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.holderx.R;

import log.helper.StringBuilderHelper;

import java.lang.reflect.Field;

@Keep
public class Holder29002$ZDMActionBinding implements View.OnClickListener {
    public final int ACTION_EXTRA_KEY = R.id.viewAutoViewActionExtra;
    public final Holder29002 viewHolder;

    public Holder29002$ZDMActionBinding(Holder29002 viewHolder) {
        this.viewHolder = viewHolder;
        StringBuilderHelper.setTagHash("ITEM_ACTION", this.viewHolder.itemView, ACTION_EXTRA_KEY);
        this.viewHolder.itemView.setOnClickListener(this);
    }

    public final void bindView(View itemView, int position) {
        if (itemView == null) return;
        StringBuilderHelper.setTagClickListener(position, itemView, ACTION_EXTRA_KEY, this);
    }

    public final void bindView(Class<?> klass, String fileName, int position) {
        try {
            // getDeclaredField finds only fields declared on klass itself. A missing name, a
            // non-View value or any other failure is printed and ignored, and a null value stops
            // at the null check in the other overload.
            Field field = klass.getDeclaredField(fileName);
            field.setAccessible(true);
            bindView((View) field.get(viewHolder), position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The cast needs an Integer tag under ACTION_EXTRA_KEY on the clicked view.
        int tag = (int) v.getTag(ACTION_EXTRA_KEY);
        viewHolder.triggerAction(v, tag);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
