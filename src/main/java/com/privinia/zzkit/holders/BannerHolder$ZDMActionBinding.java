/*
 * Click binder for a `BannerHolder`. It stores an int action code on a view under a fixed tag key
 * and sends clicks on tagged views to the holder's `triggerAction`, then reports the click to
 * Sensors analytics. The item view gets the hash of "ITEM_ACTION" as its code. Other views are
 * bound directly or looked up by field name on the holder through reflection.
 */
package com.privinia.zzkit.holders;

import android.view.View;

import androidx.annotation.Keep;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.holderx.R;

import java.lang.reflect.Field;

@Keep
public class BannerHolder$ZDMActionBinding implements View.OnClickListener {

	public final int ACTION_EXTRA_KEY = R.id.viewAutoViewActionExtra;
	public final BannerHolder viewHolder;

	public BannerHolder$ZDMActionBinding(BannerHolder holder) {
		viewHolder = holder;
		viewHolder.itemView.setTag(ACTION_EXTRA_KEY, "ITEM_ACTION".hashCode());
		viewHolder.itemView.setOnClickListener(this);
	}

	public final void bindView(View view, int tag) {
		if (view == null) {
			return;
		}
		view.setTag(ACTION_EXTRA_KEY, tag);
		view.setOnClickListener(this);
	}

	public final void bindView(Class<?> clazz, String fieldName, int action) {
		try {
			// `getDeclaredField` finds only fields declared on the given class. A missing field or
			// a non-View value is printed and leaves nothing bound, and a null field value is
			// skipped.
			Field field = clazz.getDeclaredField(fieldName);
			field.setAccessible(true);
			bindView((View) field.get(viewHolder), action);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		Object tag = v.getTag(ACTION_EXTRA_KEY);
		// The tag is unboxed to int, so this expects only views bound through this class, which
		// always carry an Integer tag.
		viewHolder.triggerAction(v, (int) tag);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
