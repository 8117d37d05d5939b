/*
 * Callback contract that receives an active flag, an enabled flag and a millisecond timestamp in
 * one call.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public abstract interface ActiveListener 
{
	public abstract void onStatus(boolean active, boolean enabled, long currentTimeMillis);
}
