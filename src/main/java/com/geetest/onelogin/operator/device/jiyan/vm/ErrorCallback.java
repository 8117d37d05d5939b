/*
 * Handler callback that, when its message runs, hands the ResultCallback a new SdkError built from
 * the TimeoutTask's stored error; returning false lets the Handler also run its own handleMessage.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Handler;
import android.os.Message;

public final class ErrorCallback implements Handler.Callback {
   public final TimeoutTask monitor;
   public final ResultCallback listener;

   @Override
   public final boolean handleMessage(Message message) {
      this.listener.onError(new SdkError(this.monitor.error));
      return false;
   }

   public ErrorCallback(TimeoutTask monitor, ResultCallback listener) {
      this.monitor = monitor;
      this.listener = listener;
   }
}
