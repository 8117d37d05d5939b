/*
 * Linear layout that never measures taller than the window's visible height minus the
 * DensityUtils.dpToPx value for 130. It finds the host Activity by unwrapping the context, reads
 * the decor view's visible display frame, and only shrinks the height spec's size, keeping its
 * mode.
 */
package com.privinia.core.module_comment_library.comment_dialog.feature;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import e.j.i.device.DensityUtils;

public class MaxHeightViewGroup extends LinearLayout {

	public MaxHeightViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Walks ContextWrapper base contexts recursively until it finds an Activity; returns null for
	 * a null context or a chain without one.
	 */
	public static Activity getActivity(Context context) {
		if (context == null) {
			return null;
		}
		if (context instanceof Activity) {
			return (Activity) context;
		}
		if (context instanceof ContextWrapper) {
			return getActivity(((ContextWrapper) context).getBaseContext());
		}
		return null;
	}
	
	/**
	 * With no Activity, an empty Rect is returned, so the visible height counts as zero.
	 */
	private Rect getDisplayArea(){
		if (getActivity(getContext()) == null) {
			return new Rect();
		}
		Rect dm = new Rect();
		getActivity(getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(dm);
		return dm;
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Rect displayArea = getDisplayArea();
		// Example: a frame from top 80 to bottom 2000 gives 1920; if dpToPx gives 390, max is
		// 1530, so a spec of 1800 is cut to 1530 and 1200 passes unchanged.
		int max = (displayArea.bottom - displayArea.top) - DensityUtils.dpToPx(getContext(), 130);
		if (MeasureSpec.getSize(heightMeasureSpec) > max) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(heightMeasureSpec));
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
