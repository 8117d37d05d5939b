/*
 * Drives the code-button countdown on the mobile-binding screen through what-0 messages that the
 * handler posts to itself once a second. Each tick decrements the activity's counter, marks a send
 * in progress, and shows the button grey, disabled and labelled with the seconds. When the counter
 * reaches -1, the button turns red, becomes clickable again and shows its retry label.
 */
package app.login.ui;

import android.os.Handler;
import android.os.Message;

import com.privinia.saas.login.R;
import com.privinia.saas.login.zlogin.MobileBindActivity;

public class CountdownHandler extends Handler {
    public final MobileBindActivity activity;
    public CountdownHandler(MobileBindActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // The next tick is queued before any check, so what-0 messages keep arriving each
                // second even while the counter stays at -1.
                sendEmptyMessageDelayed(0, 1000L);
                if (MobileBindActivity.countdownOf(activity) == -1) {
                    return;//跳出倒计时
                }
                MobileBindActivity.decrementCountdown(activity);
                MobileBindActivity.setSending(activity, true);
                MobileBindActivity.getCodeViewOf(activity).setEnabled(false);
                MobileBindActivity.getCodeViewOf(activity).setText(MobileBindActivity.countdownOf(activity) + "S");
                MobileBindActivity.getCodeViewOf(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_grey_bg));//设置按钮为灰色，这时是不能点击的
                // A counter left at -1 by this decrement marks the last tick, and the button is
                // reset in the same pass, replacing the "-1S" just written.
                if (MobileBindActivity.countdownOf(activity) == -1) {
                    MobileBindActivity.setSending(activity, false);
                    MobileBindActivity.getCodeViewOf(activity).setText("重新获取");
                    MobileBindActivity.getCodeViewOf(activity).setEnabled(true);//设置按钮为可点击
                    MobileBindActivity.getCodeViewOf(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_red_bg));//设置按钮为可点击状态背景
                }
                break;
        }
    }
}
