/*
 * Clickable span that opens the user agreement in HybridActivity, with the menu allowed and no
 * custom user agent. The URL comes from the login config cache, with a built-in fallback.
 */
package app.login.ui;

import com.privinia.core.zzhybrid.HybridActivity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.zzcache.MCacheImpl;
import com.privinia.saas.login.zlogin.LoginActivity;

public class UserAgreementSpan extends ClickableSpan {

    public final LoginActivity activity;

    public UserAgreementSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View widget) {
        // The cache is read on each click, so an updated agreement URL takes effect at once; the
        // fallback applies only when nothing is stored under the key.
        String url = new MCacheImpl("key_saas_login_config_follow_device_cache")
                .getString("key_user_agreement_url", "https://m.portal.example/xieyi/");
        Intent intent = new Intent(activity, HybridActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("ua", (String) null);
        intent.putExtra("allowDisplayMenu", true);
        activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Underline removed; since super is not called, the link colour is not applied either.
        ds.setUnderlineText(false);
    }
}
