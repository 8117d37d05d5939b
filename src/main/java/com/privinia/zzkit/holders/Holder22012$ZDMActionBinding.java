/*
 * Wires clicks on a Holder22012 card to action ids. Bound views carry an int id under a single tag
 * key and share this listener. A click reads the id, forwards the view and id to the holder's
 * triggerAction, and then reports the click to Sensors Data. The constructor binds the item view
 * and the more button, and reflection can bind further holder fields by name.
 */
package com.privinia.zzkit.holders;

import android.view.View;

import androidx.annotation.Keep;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.holderx.R;

import java.lang.reflect.Field;

@Keep
public class Holder22012$ZDMActionBinding implements View.OnClickListener {
    public final Holder22012 viewHolder;
    /**
     * The resource-id key lets the action int sit beside other keyed tags without overwriting
     * them.
     */
    public final int ACTION_EXTRA_KEY = R.id.viewAutoViewActionExtra;

    public Holder22012$ZDMActionBinding(Holder22012 viewHolder) {
        this.viewHolder = viewHolder;
        // the item view reports the hash of "ITEM_ACTION" as its action id
        viewHolder.itemView.setTag(ACTION_EXTRA_KEY, "ITEM_ACTION".hashCode());
        this.viewHolder.itemView.setOnClickListener(this);
        bindView(viewHolder.more, -4347623);
    }

    public final void bindView(View view, int action) {
        // A null view is left untouched.
        if (view == null) return;
        view.setTag(ACTION_EXTRA_KEY, action);
        view.setOnClickListener(this);
    }

    /**
     * Only fields declared on clazz itself are found, and their values are read from viewHolder.
     * Any exception is printed and the view stays unbound.
     */
    public final void bindView(Class<?> clazz, String filedName, int action) {
        try {
            Field field = clazz.getDeclaredField(filedName);
            field.setAccessible(true);
            View view = (View) field.get(this.viewHolder);
            bindView(view, action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Depends on the tag being set before the listener, as bindView and the constructor do.
        int action = (int) view.getTag(ACTION_EXTRA_KEY);
        this.viewHolder.triggerAction(view, action);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
