/*
 * Forwards Android activity lifecycle events to a ForegroundMonitor. A resume with the monitor's
 * backgroundStart at 0 stamps that field with the elapsed-realtime clock and posts message 1 to
 * the monitor's handler, if one exists. Every resume records the activity's toString() in
 * activityName. Stops always go to ForegroundMonitor.onActivityStopped. Destroys go there only
 * once the timestamp has been set. The create, pause, start and save-state callbacks do nothing.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
  /**
   * Shared with ForegroundMonitor: this tracker reads and writes the monitor's backgroundStart,
   * handler and activityName fields directly.
   */
  public final ForegroundMonitor owner;

  public ActivityTracker(final ForegroundMonitor owner) {
    this.owner = owner;
  }

  @Override
  public final void onActivityCreated(final Activity activity, final Bundle bundle) {
  }

  @Override
  public final void onActivityDestroyed(final Activity activity) {
    // Forwards a destroy only after a resume has set the timestamp, so destroys while it is still
    // 0 are ignored.
    if (this.owner.backgroundStart > 0L) {
      ForegroundMonitor.onActivityStopped(this.owner, activity);
    }
  }

  @Override
  public final void onActivityPaused(final Activity activity) {
  }

  @Override
  public final void onActivityResumed(final Activity activity) {
    // Only the resume that finds the field at 0 stamps it and posts the message. Later resumes
    // leave it alone until other code resets it to 0.
    if (this.owner.backgroundStart == 0L) {
      this.owner.backgroundStart = SystemClock.elapsedRealtime();
      final Handler handler = this.owner.handler;
      if (handler != null) {
        handler.sendEmptyMessage(1);
      }
    }
    // Runs on every resume, so activityName names the most recently resumed activity.
    this.owner.activityName = activity.toString();
  }

  @Override
  public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
  }

  @Override
  public final void onActivityStarted(final Activity activity) {
  }

  @Override
  public final void onActivityStopped(final Activity activity) {
    ForegroundMonitor.onActivityStopped(this.owner, activity);
  }
}
