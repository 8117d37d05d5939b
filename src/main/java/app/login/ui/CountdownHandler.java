package app.login.ui;

import android.os.Handler;
import android.os.Message;

import com.privinia.saas.login.R;
import com.privinia.saas.login.zlogin.MobileBindActivity;

/**
 * Counts down once per second while count is above -1, then re-enables the get-code button.
 */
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
                // Reschedules itself before checking, so the handler keeps ticking every second
                // even after count reaches -1 and only returns early.
                sendEmptyMessageDelayed(0, 1000L);
                if (MobileBindActivity.getCount(activity) == -1) {
                    return;//跳出倒计时
                }
                // Decrement first, then check for -1, so the tick that reaches -1 restores the
                // button.
                MobileBindActivity.decreaseCount(activity);
                MobileBindActivity.setEtPassN(activity, true);
                MobileBindActivity.getGetCodeButton(activity).setEnabled(false);
                MobileBindActivity.getGetCodeButton(activity).setText(MobileBindActivity.getCount(activity) + "S");
                MobileBindActivity.getGetCodeButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_grey_bg));//设置按钮为灰色，这时是不能点击的
                if (MobileBindActivity.getCount(activity) == -1) {
                    MobileBindActivity.setEtPassN(activity, false);
                    MobileBindActivity.getGetCodeButton(activity).setText("重新获取");
                    MobileBindActivity.getGetCodeButton(activity).setEnabled(true);//设置按钮为可点击
                    MobileBindActivity.getGetCodeButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_red_bg));//设置按钮为可点击状态背景
                }
                break;
        }
    }
}
