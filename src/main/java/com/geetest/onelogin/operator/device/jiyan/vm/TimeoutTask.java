/*
 * Guards one SDK step with a timeout. The constructor picks the wait from the stage and starts a
 * "monitor" thread running TimeoutWaiter. If release is not called before the wait ends, the
 * waiter sets active and calls notifyTimeout, which reports a stage-specific error to the stored
 * callback. release must be called when the step finishes; isActive afterwards tells whether the
 * timeout already fired.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutTask {
   public int timeout;
   public SdkError error;
   public Object callback;
   public LoginStage stage;
   public CountDownLatch latch;
   public AtomicBoolean active;

   public TimeoutTask(Object callback, long timeoutMillis, LoginStage stage) {
      // Fixed 2000 ms wait used for INIT when a config is already held in memory or in
      // ConfigFileCache.
      this.timeout = 2000;
      this.error = null;
      this.callback = callback;
      this.stage = stage;
      this.latch = new CountDownLatch(1);
      this.active = new AtomicBoolean(false);
      // A positive value overrides the read and connect timeouts for LOGIN and PRELOGIN; zero or
      // less falls back to them, so 0 for LOGIN uses getReadTimeout.
      int clientTimeout = SdkConfig.getInstance().getLastError();
      Log.d("JIYAN", "client timeout is : " + clientTimeout);
      switch(stage) {
      case LOGIN:
         if (clientTimeout > 0) {
            timeoutMillis = (long)clientTimeout;
            break;
         }

         timeoutMillis = (long)SdkConfig.getInstance().getReadTimeout();
         break;
      case PRELOGIN:
         if (clientTimeout > 0) {
            timeoutMillis = (long)clientTimeout;
            break;
         }

         timeoutMillis = (long)SdkConfig.getInstance().getConnectTimeout();
         break;
      // With no config in memory or in cache, INIT keeps the timeoutMillis passed in, as does any
      // stage not listed.
      case INIT:
         if (ConfigManager.INSTANCE.getConfigMap() != null || ConfigFileCache.getKeyConfig() != null) {
            timeoutMillis = (long)this.timeout;
         }
         break;
      default:
         break;
      }

      (new Thread(new TimeoutWaiter(this, timeoutMillis), "monitor")).start();
   }

   public static AtomicBoolean getActive(TimeoutTask task) {
      return task.active;
   }

   public static CountDownLatch getLatch(TimeoutTask task) {
      return task.latch;
   }

   // Builds the timeout error for the current stage and hands it to the waiting callback.
   public static void notifyTimeout(TimeoutTask task) {
      // Runs on the monitor thread. A ConfigInitCallback is called directly on this thread, while a
      // ResultCallback is posted through HandlerUtils.
      Object callback = task.callback;
      if (callback instanceof ConfigInitCallback) {
         ConfigInitCallback initCallback = (ConfigInitCallback) callback;
         task.error = new SdkError(6119104, ResourceStrings.getString("init_timeout", "init timeout"));
         initCallback.onError(task.error);
         return;
      }
      if (callback instanceof ResultCallback) {
         ResultCallback resultCallback = (ResultCallback) callback;
         LoginStage stage = task.stage;
         // Only PRELOGIN and LOGIN set an error here; other stages keep whatever error the task
         // held.
         if (stage == LoginStage.PRELOGIN) {
            task.error = new SdkError(6119124, ResourceStrings.getString("preverify_timeout", "preverify timeout"));
         } else if (stage == LoginStage.LOGIN) {
            task.error = new SdkError(6119124, ResourceStrings.getString("verify_timeout", "verify timeout"));
         }
         MainHandler.postCallback(0, new ErrorCallback(task, resultCallback));
      }
   }

   public static SdkError getError(TimeoutTask task) {
      return task.error;
   }

   public final long getRemainingCount() {
      return this.latch.getCount();
   }

   public final boolean isActive() {
      return this.active.get();
   }

   public final void release() {
      this.latch.countDown();
   }
}
