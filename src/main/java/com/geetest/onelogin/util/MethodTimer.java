/*
 * Measures wall-clock durations of named sections through one shared instance. start records the
 * current time under a key, and stop fills in the end time, logs the elapsed milliseconds and
 * drops the entry. Both calls do nothing while the timer is disabled, which is its initial state.
 */
package com.geetest.onelogin.util;

import java.util.HashMap;
import java.util.Map;

public class MethodTimer {
    public static volatile MethodTimer instance;

    public Map<String, Interval> timings;
    public boolean enabled;

    public static MethodTimer getInstance() {
        if (instance == null) {
            synchronized (MethodTimer.class) {
                if (instance == null) {
                    instance = new MethodTimer();
                }
            }
        }
        return instance;
    }

    public MethodTimer() {
        this.enabled = false;
        this.timings = new HashMap<>();
    }

    public void start(String key) {
        if(enabled) {
            // A second start with the same key replaces the earlier start time.
            timings.put(key, new Interval(System.currentTimeMillis()));
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void stop(String key) {
        if(enabled) {
            // A stop without a matching start is ignored, and removing the entry afterwards lets
            // the key be timed again.
            if(timings.containsKey(key)) {
                Interval interval = timings.get(key);
                interval.endTime = System.currentTimeMillis();
                // Started at 1000 ms and stopped at 1250 ms, this logs timeElapsed=250ms.
                Logger.debug("Method: " + key + " timeElapsed=" + interval.getElapsed() + "ms");
                timings.remove(key);
            }
        }
    }

    static class Interval {
        public long startTime;
        public long endTime;

        public Interval(long startTime) {
            this.startTime = startTime;
        }

        public long getElapsed() {
            return endTime - startTime;
        }
    }
}
