/*
 * Connects a Holder220022's item view and its more image to one click listener. Each click reads
 * the int tag under ACTION_EXTRA_KEY, forwards the view and tag to triggerAction, and then reports
 * the click to Sensors Data auto-tracking. The constructor performs all the wiring.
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
public class Holder220022$ZDMActionBinding implements View.OnClickListener {

    public final Holder220022 viewHolder;
    public final int ACTION_EXTRA_KEY = R.id.viewAutoViewActionExtra;

    public Holder220022$ZDMActionBinding(Holder220022 viewHolder) {
        this.viewHolder = viewHolder;
        StringBuilderHelper.setTagHash("ITEM_ACTION", this.viewHolder.itemView, ACTION_EXTRA_KEY);
        this.viewHolder.itemView.setOnClickListener(this);
        // more resolves to Holder220022's own field because viewHolder is typed Holder220022.
        // -4347623 matches the value tested in Holder22002.bind.
        bindView(this.viewHolder.more, -4347623);
    }

    public final void bindView(View view, int tag) {
        if (view == null) {
            return;
        }
        StringBuilderHelper.setTagClickListener(tag, view, ACTION_EXTRA_KEY, this);
    }

    /**
     * The lookup covers only fields declared on viewClass. Any reflection or cast failure is
     * printed, and the view is left unbound.
     */
    public final void bindView(Class<?> viewClass, String name, int tag) {
        try {
            Field field = viewClass.getDeclaredField(name);
            field.setAccessible(true);
            bindView((View) field.get(viewHolder), tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Requires an Integer tag under ACTION_EXTRA_KEY on the clicked view; otherwise unboxing
        // throws.
        int tag = (int) v.getTag(ACTION_EXTRA_KEY);
        viewHolder.triggerAction(v, tag);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
