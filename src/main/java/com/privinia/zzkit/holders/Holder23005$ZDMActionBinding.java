/*
 * Routes clicks in a Holder23005 item to the holder's triggerAction. The constructor tags the item
 * view through StringBuilderHelper and registers this object as its click listener. Either
 * bindView overload adds child views under a given action key, and the String form finds the view
 * reflectively by field name. onClick reads the Integer tag stored under ACTION_EXTRA_KEY and
 * forwards it before the Sensors Data click tracking runs.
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
public class Holder23005$ZDMActionBinding implements View.OnClickListener {
    public final int ACTION_EXTRA_KEY = R.id.viewAutoViewActionExtra;
    public final Holder23005 viewHolder;

    public Holder23005$ZDMActionBinding(Holder23005 holder) {
        viewHolder = holder;
        StringBuilderHelper.setTagHash("ITEM_ACTION", viewHolder.itemView, ACTION_EXTRA_KEY);
        viewHolder.itemView.setOnClickListener(this);
    }

    public final void bindView(View view, final int actionKey) {
        if (view == null) {
            return;
        }
        // A null view, such as a missing field value, is ignored, so optional child views can be
        // passed safely.
        StringBuilderHelper.setTagClickListener(actionKey, view, ACTION_EXTRA_KEY, this);
    }

    public final void bindView(Class<?> cls, String name, final int actionKey) {
        try {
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
        int actionKey = ((Integer) view.getTag(ACTION_EXTRA_KEY)).intValue();
        viewHolder.triggerAction(view, actionKey);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
