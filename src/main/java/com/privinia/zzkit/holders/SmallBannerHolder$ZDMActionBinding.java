/*
 * Routes clicks on a SmallBannerHolder's views back to that holder as integer actions. The
 * constructor makes this object the item view's click listener, and bindView adds more views,
 * given directly or found by field name. onClick reads the action tagged on the clicked view,
 * calls the holder's triggerAction, then reports the click to the analytics SDK.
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
public class SmallBannerHolder$ZDMActionBinding implements View.OnClickListener {
    public final SmallBannerHolder viewHolder;
    public final int ACTION_EXTRA_KEY = R.id.viewAutoViewActionExtra;

    public SmallBannerHolder$ZDMActionBinding(SmallBannerHolder viewHolder) {
        this.viewHolder = viewHolder;
        StringBuilderHelper.setTagHash("ITEM_ACTION", this.viewHolder.itemView, ACTION_EXTRA_KEY);
        this.viewHolder.itemView.setOnClickListener(this);
    }

    public final void bindView(View view, int action) {
        if (view == null) {
            return;
        }
        StringBuilderHelper.setTagClickListener(action, view, ACTION_EXTRA_KEY, this);
    }

    /**
     * Reads the field named filedName declared on clazz from viewHolder. A missing field, a field
     * from another class or a non-View value throws here; the exception is only printed and the
     * view stays unbound.
     */
    public final void bindView(Class<?> clazz, String filedName, int action) {
        Field field;
        View clickView = null;
        Object result = null;
        try {
            field = clazz.getDeclaredField(filedName);
            field.setAccessible(true);
            result = field.get(viewHolder);
            clickView = (View) result;
            bindView(clickView, action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tag under ACTION_EXTRA_KEY must be an Integer, because it is unboxed here.
        int action = (int)v.getTag(ACTION_EXTRA_KEY);
        viewHolder.triggerAction(v, action);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
