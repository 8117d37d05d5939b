// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.content.Context;

/**
 * Sends the flow logs still cached (Uploader) before a result goes back to the caller.
 */
public final class ReportManager {
    private static ReportManager instance;

    public final Context context;

    private ReportManager(Context context) {
        this.context = context;
    }

    public static synchronized ReportManager getInstance(Context context) {
        if (instance == null) {
            instance = new ReportManager(context);
        }
        return instance;
    }

    public final void flush() {
        Uploader.getInstance(context).upload();
    }
}
