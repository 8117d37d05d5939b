/*
 * Runs on the UI thread to prepare a share. It creates a FragmentRouter bound to the activity and
 * an intent for the platform activity, then hands both to a ShareTask on the SocialExecutor pool,
 * where the content is converted off the main thread.
 */
package app.share.sheet;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.privinia.client.android.socialsdk.bean.ContentShareBaseBean;

import app.router.FragmentRouter;
import app.social.callback.ShareCallback;

public class ShareLauncher implements Runnable {
    /**
     * The extra key under which both share and auth intents carry their bean; it is
     * package-private so AuthLauncher and ShareTask can use it.
     */
    final static String KEY_INTENT_SOCIAL_BEAN = "key_intent_social_bean";

    public final SocialManager manager;
    public final Class targetClass;
    public final ContentShareBaseBean shareBean;

    public final FragmentActivity activity;
    public final ShareCallback listener;

    public ShareLauncher(SocialManager manager, FragmentActivity activity, Class targetClass, ContentShareBaseBean shareBean, ShareCallback listener) {
        this.manager = manager;
        this.activity = activity;
        this.targetClass = targetClass;
        this.shareBean = shareBean;
        this.listener = listener;
    }

    @Override
    public void run() {
        //初始化一个FragmentRouter对象
        final FragmentRouter dispatcher = new FragmentRouter(activity);

        Intent intent = new Intent(activity, targetClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        SocialExecutor.getInstance().submit(new ShareTask(this, intent, dispatcher));
    }
}
