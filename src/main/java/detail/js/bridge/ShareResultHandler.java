/*
 * Share callback that shows a success toast when sharing completes and does nothing on error or
 * cancel; every outcome returns false.
 */
package detail.js.bridge;

import com.privinia.zzkit.base.R$string;

import app.social.callback.ShareCallback;
import app.social.util.CommentTipUtil;
import app.base.UnionApplication;

public class ShareResultHandler implements ShareCallback {
    public ShareResultHandler(DetailJsBridge bridge) {
    }

    @Override
    public boolean onError(String platform) {
        return false;
    }

    @Override
    public boolean onCancel(String platform) {
        return false;
    }

    @Override
    public boolean onComplete(String platform) {
        // The context comes from the application singleton, so this callback holds no activity
        // reference.
        CommentTipUtil.showToast(UnionApplication.instance.getApplicationContext(), R$string.toast_share_success);
        return false;

    }
}
