/*
 * Background thread whose run performs one DuidSource sync and then ends.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public final class DuidSyncThread extends Thread {
    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        new DuidSource().sync();
    }
}
