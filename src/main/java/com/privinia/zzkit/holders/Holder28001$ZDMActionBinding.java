/*
 * Makes a `Holder28001`'s item view, and three of its views found by field name through
 * reflection, clickable. Each view gets an integer action tag under `ACTION_EXTRA_KEY`. `onClick`
 * reads that tag back, passes it to the holder's `triggerAction`, and then reports the click to
 * Sensors Data auto-tracking.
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
public class Holder28001$ZDMActionBinding implements View.OnClickListener {
    public final int ACTION_EXTRA_KEY = R.id.viewAutoViewActionExtra;

    public final Holder28001 viewHolder;

    public Holder28001$ZDMActionBinding(Holder28001 holder) {
        this.viewHolder = holder;
        // The item view is tagged before this binding becomes its listener, because `onClick`
        // reads the action from the tag under `ACTION_EXTRA_KEY` on every click.
        StringBuilderHelper.setTagHash("ITEM_ACTION", this.viewHolder.itemView, ACTION_EXTRA_KEY);
        this.viewHolder.itemView.setOnClickListener(this);
        // These codes are the three that `Holder28001.onAction` routes to the article page. The
        // name strings must match fields declared on the holder's runtime class exactly.
        bindView(this.viewHolder.getClass(), "mCommentNum", -1828625305);
        bindView(this.viewHolder.getClass(), "mCommentIcon", -852975688);
        bindView(this.viewHolder.getClass(), "mCommentContainer", -677721559);
    }

    /**
     * A null view is skipped; otherwise the view gets both the action tag and this listener in one
     * call.
     */
    public final void bindView(View view, int action) {
        if (view == null) return;
        StringBuilderHelper.setTagClickListener(action, view, ACTION_EXTRA_KEY, this);
    }

    // 通过反射取得持有者中的视图并绑定点击动作
    public final void bindView(Class<?> targetClass, String name, int action) {
        try {
            // `getDeclaredField` only sees fields declared on `targetClass` itself, not inherited
            // ones. A failed lookup or cast is only printed, and that view stays unbound.
            Field f = targetClass.getDeclaredField(name);
            f.setAccessible(true);
            bindView((View) f.get(viewHolder), action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tag is unboxed to an `int`, so every view routed here must carry an integer tag
        // under this key.
        int action = (int) v.getTag(ACTION_EXTRA_KEY);
        viewHolder.triggerAction(v, action);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
