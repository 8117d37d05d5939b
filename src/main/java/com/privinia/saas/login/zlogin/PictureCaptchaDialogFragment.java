/*
 * Full-screen dialog that shows a picture captcha fetched by URL and passes the text the user
 * types to a CaptchaListener. onCreate wires the image, buttons and backdrop to one click handler
 * and loads the first image. Tapping the image builds a fresh URL and reloads it. OK refuses empty
 * input with a toast, otherwise calls the listener and dismisses; cancel or a backdrop tap only
 * dismisses.
 */
package com.privinia.saas.login.zlogin;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.saas.login.R;

import app.common.util.ToastUtils;
import e.j.i.device.DensityUtils;
import app.media.request.ImageRequests;

public class PictureCaptchaDialogFragment extends Dialog implements View.OnClickListener {

    public final Context context;
    public RelativeLayout rootLayout;
    public ImageView captchaImage;
    public EditText captchaInput;
    public TextView okButton;
    public TextView cancelButton;
    /**
     * May be null; onClick then skips it and still dismisses.
     */
    public CaptchaListener listener;

    /**
     * Replaced in onCreate, since the only constructor sets type to 1.
     */
    public String scene = "login_mobile_quick";
    public final int type;
    /**
     * Rebuilt on every loadCaptcha call.
     */
    public String captchaUrl;

    public PictureCaptchaDialogFragment(Context context, CaptchaListener listener) {
        super(context, R.style.dialog_fullscreen);
        this.context = context;
        // Fixed at 1, which makes onCreate switch scene to "login".
        this.type = 1;
        this.listener = listener;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_captcha) {
            loadCaptcha();
        } else if (i == R.id.tv_ok) {
            String captcha = captchaInput.getText().toString();
            // Empty input keeps the dialog open; the early return tracks the click itself because
            // it skips the call at the end.
            if (TextUtils.isEmpty(captcha)) {
                ToastUtils.showToastText(context, "验证码不能为空");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);;
                return;
            }
            // Copied to a local before the null check and the call.
            CaptchaListener listener = this.listener;
            if (listener != null) {
                listener.onCaptcha(captcha);
            }
            dismiss();
        } else if (i == R.id.rl_layout || i == R.id.tv_cancel) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pcaptcha);

        rootLayout = (RelativeLayout) findViewById(R.id.rl_layout);
        captchaImage = (ImageView) findViewById(R.id.iv_captcha);
        captchaInput = (EditText) findViewById(R.id.et_captcha);
        okButton = (TextView) findViewById(R.id.tv_ok);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);

        captchaImage.setOnClickListener(this);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // The root layout's listener lets a tap on the backdrop close the dialog.
        rootLayout.setOnClickListener(this);

        if (type == 1) {
            scene = "login";
        }

        // The first image is requested only after the views exist and scene is settled.
        loadCaptcha();

    }

    public final void loadCaptcha() {
        // Whole seconds, truncated: 12345 ms gives "12", so loads in different seconds produce
        // different URLs.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        // The query carries the scene, a fixed language and platform, the DensityUtils device id,
        // the app version and the timestamp, in that order.
        StringBuilder builder = new StringBuilder("https://captcha.example/user/getcaptcha/index?flag=")
                .append(scene)
                .append("&lang=en&f=android&s=")
                .append(DensityUtils.getDeviceId(getContext()))
                .append("&v=");
        Context context = getContext();
        PackageManager packageManager = context.getPackageManager();
        String versionName;
        try {
            versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the lookup fails, the version is sent empty, giving "&v=&timestamp=…".
            versionName = "";
        }
        captchaUrl = builder.append(versionName)
                .append("&timestamp=")
                .append(time)
                .toString();
        ImageRequests.with(getContext()).load(captchaUrl).into(captchaImage);
    }

    /**
     * Receives the non-empty text entered when OK is pressed.
     */
    public interface CaptchaListener {
        void onCaptcha(String code);
    }
}
