/*
 * Routes clicks on a Holder27001 item and its more button to the holder's triggerAction. The
 * constructor tags the item view through StringBuilderHelper, listens for its clicks and binds
 * v_more. onClick reads the Integer action key stored under ACTION_EXTRA_KEY, forwards it with the
 * view, then reports the click to Sensors Data. The bindView overloads attach extra views, either
 * directly or by field name.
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
public class Holder27001$ZDMActionBinding implements View.OnClickListener {
    public final int ACTION_EXTRA_KEY = R.id.viewAutoViewActionExtra;
    public final Holder27001 viewHolder;

    public Holder27001$ZDMActionBinding(Holder27001 holder) {
        viewHolder = holder;
        StringBuilderHelper.setTagHash("ITEM_ACTION", viewHolder.itemView, ACTION_EXTRA_KEY);
        viewHolder.itemView.setOnClickListener(this);
        // Binds the holder's v_more field under key -4347623, which Holder27001.onAction handles
        // as the more action. The lookup uses the runtime class, so a subclass that does not
        // declare its own v_more field only prints the error.
        bindView(viewHolder.getClass(), "v_more", -4347623);
    }

    public final void bindView(View view, final int actionKey) {
        if (view == null) {
            return;
        }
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
