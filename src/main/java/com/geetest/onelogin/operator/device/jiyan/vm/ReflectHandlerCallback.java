/*
 * Handler callback that, for any message, calls the method named by StringTable entry 13 on
 * target, passing arg as its only argument.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Handler;
import android.os.Message;

public final class ReflectHandlerCallback implements Handler.Callback {
    public final Object target;
    public final String arg;

    public ReflectHandlerCallback(Object obj, String str) {
        this.target = obj;
        this.arg = str;
    }

    @Override // android.os.Handler.Callback
    public boolean handleMessage(Message message) {
        try {
            Reflect.invokeMethod(this.target, StringTable.getString(13), new Object[]{this.arg});
            // Returning false on both paths lets the Handler still run its own handleMessage;
            // failures from the reflective call are swallowed.
            return false;
        } catch (Throwable unused) {
            return false;
        }
    }
}
