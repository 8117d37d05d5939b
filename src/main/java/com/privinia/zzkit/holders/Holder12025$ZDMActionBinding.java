/*
 * Wires click handling for a Holder12025 card. The constructor passes the root view and the action
 * tag key to StringBuilderHelper.setTagHash, then makes itself the root's click listener. onClick
 * reads the integer stored under that key, forwards it with the view to the holder's
 * triggerAction, and then reports the click to the analytics auto-track helper.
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
public class Holder12025$ZDMActionBinding implements View.OnClickListener {
    /**
     * Resource id used as the tag key: bindView stores each view's action id under it and onClick
     * reads it back, so both sides must use this same key.
     */
    public final int ACTION_EXTRA_KEY = R.id.viewAutoViewActionExtra;

    public final Holder12025 viewHolder;

    public Holder12025$ZDMActionBinding(Holder12025 viewHolder) {
        this.viewHolder = viewHolder;
        StringBuilderHelper.setTagHash("ITEM_ACTION", viewHolder.itemView, ACTION_EXTRA_KEY);
        this.viewHolder.itemView.setOnClickListener(this);
    }

    public final void bindView(View view, int action) {
        if (view == null) {
            return;
        }
        StringBuilderHelper.setTagClickListener(action, view, ACTION_EXTRA_KEY, this);
    }

    /**
     * getDeclaredField only finds fields declared in clazz itself, not inherited ones. A missing
     * field, or a value that is not a View, throws, and the exception is only printed, so no view
     * is bound.
     */
    public final void bindView(Class<?> clazz, String fieldName, int action) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            bindView((View) field.get(viewHolder), action);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Unboxing to int needs an Integer tag under the key on every view that uses this
        // listener.
        int i = (int) v.getTag(ACTION_EXTRA_KEY);
        viewHolder.triggerAction(v, i);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
