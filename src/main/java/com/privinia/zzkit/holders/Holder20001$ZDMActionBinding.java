/*
 * Wires click handling for a Holder20001 card. The constructor passes the root view and action key
 * to StringBuilderHelper.setTagHash and makes itself the root's click listener. It also tags the
 * holder's v_more view with the more-button action id. onClick reads the stored integer and
 * forwards it with the view to triggerAction, then reports the click to the analytics auto-track
 * helper.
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
public class Holder20001$ZDMActionBinding implements View.OnClickListener {
    public final int ACTION_EXTRA_KEY = R.id.viewAutoViewActionExtra;

    public final Holder20001 viewHolder;

    public Holder20001$ZDMActionBinding(Holder20001 viewHolder) {
        this.viewHolder = viewHolder;
        StringBuilderHelper.setTagHash("ITEM_ACTION", viewHolder.itemView, ACTION_EXTRA_KEY);
        this.viewHolder.itemView.setOnClickListener(this);
        // Looks up v_more by reflection on the runtime class. -4347623 is the id
        // Holder20001.onAction treats as the more-button click.
        bindView(viewHolder.getClass(), "v_more", -4347623);
    }

    public final void bindView(View view, int action) {
        if (view == null) {
            return;
        }
        StringBuilderHelper.setTagClickListener(action, view, ACTION_EXTRA_KEY, this);
    }

    public final void bindView(Class<?> clazz, String fieldName, int action) {
        try {
            // getDeclaredField only sees fields declared in that exact class. A missing field, or
            // a value that is not a View, throws; the exception is only printed and the view stays
            // unbound.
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
