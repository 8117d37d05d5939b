/*
 * Runs on the UI thread to start a platform authorization activity through a headless
 * RouterFragment and turns its result code into AuthCallback calls. The router fragment is found
 * by a fixed tag and added only when absent, so one instance serves each activity. The intent
 * carries the request bean under ShareLauncher's extra key.
 */
package app.share.sheet;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privinia.client.android.socialsdk.bean.SocialAuthReqBean;
import com.privinia.client.android.socialsdk.bean.SocialAuthResultBean;

import app.router.FragmentRouter;
import app.router.RouterFragment;
import app.social.callback.AuthCallback;

public class AuthLauncher implements Runnable {

    public final FragmentActivity activity;
    public final AuthCallback listener;
    public final SocialAuthReqBean authBean;
    public final Class targetClass;

    /**
     * The manager argument is accepted but not stored.
     */
    public AuthLauncher(SocialManager manager, FragmentActivity activity, Class targetClass, SocialAuthReqBean authBean, AuthCallback listener) {
        this.activity = activity;
        this.targetClass = targetClass;
        this.authBean = authBean;
        this.listener = listener;
    }

    @Override
    public void run() {
        //获取或添加路由Fragment
        FragmentManager childFragmentManager = activity.getSupportFragmentManager();
        // The fixed tag lets repeated launches in the same activity reuse one router fragment.
        String tag = "tag_fragment_dispatcher_router";
        RouterFragment fragment;
        if ((fragment = (RouterFragment) childFragmentManager.findFragmentByTag(tag)) == null) {
            fragment = new RouterFragment();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.add(fragment, tag);
            transaction.commitAllowingStateLoss();
            // Runs the add synchronously so the fragment is attached before startRoute uses it
            // below.
            childFragmentManager.executePendingTransactions();
        }

        Intent intent = new Intent(activity, targetClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(ShareLauncher.KEY_INTENT_SOCIAL_BEAN, authBean);
        final AuthCallback listener = this.listener;
        final SocialAuthReqBean authBean = this.authBean;
        final FragmentRouter.RouteCallback readyOpenCallback = (path, resultCode, data) -> {
            switch (resultCode) {
                // Treated as success. The result bean comes from the data extra, or is a new empty
                // SocialAuthResultBean when data or the extra is missing, so onSuccess never
                // receives null.
                case 16711937:
                    SocialAuthResultBean authResultBean = null;
                    if (data != null) {
                        authResultBean = data.getParcelableExtra("key_activity_result_data");
                    }
                    if (authResultBean == null) {
                        authResultBean = new SocialAuthResultBean();
                    }
                    listener.onSuccess(authBean.getMode(), authResultBean);
                    break;
                // 16711939 leads to onCancel; any other code leads to onError.
                case 16711939:
                    listener.onCancel(authBean.getMode());
                    break;
                default:
                    listener.onError(authBean.getMode());
            }
        };

        // Uses an empty path; readyOpenCallback receives the result of this intent.
        FragmentRouter.PendingRoute pending = new FragmentRouter.PendingRoute("", readyOpenCallback);
        fragment.startRoute(intent, pending);
    }
}
