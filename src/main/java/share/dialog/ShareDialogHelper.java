/*
 * Shows the share sheet dialog from either a fragment or an activity. Each path converts the
 * ShareOnLineBean with LoginChecker.toShareBean and puts a listener in ShareParams. It then shows
 * the dialog through that host's FragmentManager under the same tag. Holder gives one shared
 * instance.
 */
package share.dialog;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import com.privinia.client.android.socialsdk.bean.ContentShareBaseBean;
import com.privinia.core.detail_js.bean.ShareOnLineBean;

import app.share.sheet.ShareSheetDialog;
import app.login.listener.LoginChecker;
import app.social.callback.ShareCallback;

public class ShareDialogHelper {

    public void showShareSheet(Fragment fragment, ShareOnLineBean infoData, ShareCallback callback) {
        ShareSheetDialog.ShareParams shareParams = new ShareSheetDialog.ShareParams();
        ContentShareBaseBean baseShareBean = LoginChecker.toShareBean(infoData);
        // A caller-supplied callback takes precedence, and null falls back to the fragment-bound
        // default.
        shareParams.listener = callback == null ? new FragmentShareCallback(this, fragment) : callback;

        FragmentManager fm = fragment.getFragmentManager();
        // getFragmentManager returns null when the fragment is not attached; in that case no sheet
        // is shown and nothing is reported.
        if (fm != null) {
            ShareSheetDialog fr = new ShareSheetDialog();
            fr.setParams(shareParams);
            fr.setShareBean(baseShareBean);
            fr.show(fm, "ZDMShareSheetDialog");
        }
    }

    public void showShareSheetFromActivity(FragmentActivity activity, ShareOnLineBean infoData) {
        ShareSheetDialog.ShareParams shareParams = new ShareSheetDialog.ShareParams();
        ContentShareBaseBean baseShareBean = LoginChecker.toShareBean(infoData);
        // This path takes no callback, so the listener is always the activity-bound one.
        shareParams.listener = new ActivityShareCallback(this, activity);

        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm != null) {
            ShareSheetDialog fr = new ShareSheetDialog();
            fr.setParams(shareParams);
            fr.setShareBean(baseShareBean);
            fr.show(fm, "ZDMShareSheetDialog");
        }
    }

    /**
     * Enum singleton: the JVM creates INSTANCE, and with it the helper, once on first use.
     */
    public enum Holder {
        INSTANCE;

        public ShareDialogHelper shareHelper;

        Holder() {
            shareHelper = new ShareDialogHelper();
        }
    }
}
