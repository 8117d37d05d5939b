/*
 * Runnable for the monitor thread; it waits on the task's latch and fires the timeout only if
 * release has not been called by then.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.util.concurrent.TimeUnit;

public final class TimeoutWaiter implements Runnable {
   public final long timeoutMillis;
   public final TimeoutTask owner;

   @Override
   public final void run() {
      try {
         this.owner.active.set(false);
         this.owner.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

      // An interrupt also reaches this check, so an interrupted wait with the latch still at 1
      // counts as a timeout.
      if (this.owner.latch.getCount() == 1L) {
         this.owner.active.set(true);
         TimeoutTask.notifyTimeout(this.owner);
      }

   }

   public TimeoutWaiter(TimeoutTask owner, long timeoutMillis) {
      this.owner = owner;
      this.timeoutMillis = timeoutMillis;
   }
}
