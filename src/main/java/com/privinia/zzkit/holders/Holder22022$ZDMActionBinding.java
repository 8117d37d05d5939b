/*
 * Connects clicks inside a Holder22022 item to the holder's action handling. The constructor tags
 * the item view through StringBuilderHelper and makes this object its click listener. bindView
 * does the same for child views, given either directly or by declared field name. Each click reads
 * the Integer action key tagged under ACTION_EXTRA_KEY, passes the view and key to
 * viewHolder.triggerAction, then reports the click to the Sensors Data auto-track helper.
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
public class Holder22022$ZDMActionBinding implements View.OnClickListener {
    public final int ACTION_EXTRA_KEY = R.id.viewAutoViewActionExtra;
    public final Holder22022 viewHolder;

    public Holder22022$ZDMActionBinding(Holder22022 holder) {
        viewHolder = holder;
        StringBuilderHelper.setTagHash("ITEM_ACTION", viewHolder.itemView, ACTION_EXTRA_KEY);
        viewHolder.itemView.setOnClickListener(this);
    }

    public final void bindView(View view, final int actionKey) {
        if (view == null) {
            return;
        }
        StringBuilderHelper.setTagClickListener(actionKey, view, ACTION_EXTRA_KEY, this);
    }

    public final void bindView(Class<?> cls, String name, final int actionKey) {
        try {
            // Any reflection failure, such as an unknown field name or a field that is not a View,
            // is printed and binds nothing.
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            bindView(((View) field.get(viewHolder)), actionKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A clicked view without an Integer tag under this key makes the unboxing throw.
        int actionKey = ((Integer) view.getTag(ACTION_EXTRA_KEY)).intValue();
        viewHolder.triggerAction(view, actionKey);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
