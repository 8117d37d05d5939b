// Stand-in for the Geetest GT3 captcha SDK (com.geetest.sdk, not served; a human-verification
// service that is not rebuilt). Plain: startCustomFlow asks the app for a challenge
// (onButtonClick), getGeetest shows that challenge in a dialog and reports the answer the user
// types as geetest_validate; the server decides whether it is right.
package com.geetest.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import org.json.JSONException;
import org.json.JSONObject;

public class GT3GeetestUtils {
    public final Activity activity;
    public GT3ConfigBean config;
    public AlertDialog dialog;

    public GT3GeetestUtils(Activity activity) {
        this.activity = activity;
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    public void startCustomFlow() {
        config.listener.onButtonClick();
    }

    public void getGeetest() {
        if (config.api1Json == null) {
            config.listener.onFailed(new GT3ErrorBean("-1", "no challenge"));
            return;
        }
        // Instead of the library's captcha web view, the challenge text is shown, and whatever the
        // user types becomes both the validate value and the start of the seccode.
        final String challenge = config.api1Json.optString("challenge");
        final EditText answer = new EditText(activity);
        answer.setId(android.R.id.input);
        dialog = new AlertDialog.Builder(activity)
                .setTitle("安全验证")
                .setMessage("请输入：" + challenge)
                .setView(answer)
                .setCancelable(!config.canceledOnTouchOutside)
                .setPositiveButton("验证", (d, which) -> {
                    JSONObject result = new JSONObject();
                    try {
                        result.put("geetest_challenge", challenge);
                        result.put("geetest_validate", answer.getText().toString());
                        result.put("geetest_seccode", answer.getText().toString() + "|jordan");
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    config.listener.onDialogResult(result.toString());
                })
                .setNegativeButton("取消", (d, which) -> config.listener.onClosed(1))
                .create();
        dialog.show();
    }

    public void showSuccessDialog() {
        config.listener.onSuccess("");
    }

    public void showFailedDialog() {
        config.listener.onFailed(new GT3ErrorBean("-2", "empty answer"));
    }
}
