/*
 * Runnable that turns a share bean into QQ share parameters and passes them to the QQ intermediate
 * activity's handler, so the share itself runs on that handler's thread rather than the one that
 * ran this task.
 */
package app.social.qq;

import com.privinia.client.android.socialsdk.bean.ContentShareBaseBean;
import com.privinia.client.android.socialsdk.platforms.qq.QQSocialSDKIntermediateActivity;

public class QQShareTask implements Runnable {
    public final QQSocialSDKIntermediateActivity activity;
    public final ContentShareBaseBean bean;

    public QQShareTask(QQSocialSDKIntermediateActivity activity, ContentShareBaseBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() {
        // The parameters are built here on the running thread, and the result is sent as message
        // 513 for the handler to act on.
        QQSocialSDKIntermediateActivity.getHandler(activity)
                .obtainMessage(513, QQSocialSDKIntermediateActivity.buildShareParams(activity, bean)).sendToTarget();
    }
}
