/*
 * Base for a short-lived activity that reads a SocialFeatureBaseBean from the
 * "key_intent_social_bean" intent extra, calls initSdk, and then dispatches by the bean's type to
 * startAuth, startShare or startMiniProgram, finishing when no type matches. Subclasses post work
 * back through CallbackHandler, which passes each message to processMessage while the activity is
 * still reachable; onDestroy drops pending messages.
 */
package com.privinia.client.android.socialsdk.platforms;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.privinia.client.android.socialsdk.bean.ContentShareBaseBean;
import com.privinia.client.android.socialsdk.bean.SocialAuthReqBean;
import com.privinia.client.android.socialsdk.bean.SocialFeatureBaseBean;
import com.privinia.client.android.socialsdk.bean.TargetMiniProgramReqBean;

import java.lang.ref.WeakReference;

/**
 * <p>
 *     特定平台社交SDK进入实现类
 * </p>
 */
public abstract class BaseSocialSDKIntermediateActivity extends AppCompatActivity {
    public CallbackHandler handler;
    public SocialFeatureBaseBean socialBean;
    public boolean resultSent = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the subclass hooks run so they can already post to it; the no-argument
        // Handler constructor binds it to this thread's Looper.
        handler = new CallbackHandler(this);
        socialBean = getIntent().getParcelableExtra("key_intent_social_bean");
        // finish() only marks the activity to close and execution continues, so initSdk still runs
        // and a null bean falls to the final else branch.
        if (socialBean == null) {
            //just exit current activity
            finish();
        }

        initSdk();

        if (socialBean instanceof SocialAuthReqBean) {
            startAuth((SocialAuthReqBean) socialBean);
        } else if (socialBean instanceof ContentShareBaseBean) {
            startShare((ContentShareBaseBean) socialBean);
        } else if (socialBean instanceof TargetMiniProgramReqBean) {
            startMiniProgram((TargetMiniProgramReqBean) socialBean);
        } else
            finish();
    }


    /**
     *
     * 初始化当前具体的SDK
     */
    public abstract void initSdk();

    /**
     *
     * 处理通过Handler分发到当前界面的消息
     *
     */
    public abstract void processMessage(Message msg);

    /**
     * 执行具体的分享
     * @param contentShareBaseBean content for sharing (any social platform)
     */
    public abstract void startShare(ContentShareBaseBean contentShareBaseBean);

    /**
     * 执行具体的授权
     */
    public abstract void startAuth(SocialAuthReqBean authReqBean);

    /**
     * The default does nothing, so a subclass without mini-program support leaves the activity
     * open for that bean type.
     */
    public void startMiniProgram(TargetMiniProgramReqBean tmpBean){}

    @Override
    public void onDestroy() {
        // if there are some messages or runnables, just remove those
        if (handler != null) {
            // A null token removes every pending callback and message, so processMessage is not
            // reached after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static class CallbackHandler extends Handler {
        /**
         * Weak so queued messages do not keep a finished activity alive; handleMessage drops
         * messages once it has been collected.
         */
        public final WeakReference<BaseSocialSDKIntermediateActivity> activityRef;

        public CallbackHandler(BaseSocialSDKIntermediateActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseSocialSDKIntermediateActivity activity = activityRef.get();
            if (activity != null) {
                activity.processMessage(msg);
            }
        }
    }
}
