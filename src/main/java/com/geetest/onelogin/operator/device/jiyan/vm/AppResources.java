/*
 * Gives static access to string resources, fetching the application Resources on first use and
 * reusing them afterwards.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

import android.content.res.Resources;

public final class AppResources extends ResourceBase {
	public static Resources resources;
	public static String getString(int resId) {
		if(resources == null){
			resources = AppContext.getContext().getResources();
		}
		return resources.getString(resId);
	}
}
