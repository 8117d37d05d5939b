/*
 * A ShareCallback whose four outcome methods give the same answer, false, whatever source they
 * receive.
 */
package app.hybrid;

import app.social.callback.ShareCallback;

import com.privinia.core.zzhybrid.HybridActivity;

/**
 * Every share event returns false and does nothing; the activity argument is not kept.
 */
public class ShareResultListener
        implements ShareCallback {

    public ShareResultListener(HybridActivity activity) {
    }

    @Override
    public boolean onStart(String source) {
        // The source is never read, so any value, null included, gives false.
        return false;
    }

    @Override
    public boolean onComplete(String source) {
        return false;
    }

    @Override
    public boolean onError(String source) {
        return false;
    }

    @Override
    public boolean onCancel(String source) {
        return false;
    }
}
