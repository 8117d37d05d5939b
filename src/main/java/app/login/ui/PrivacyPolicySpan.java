/*
 * Clickable span that opens the privacy policy page in HybridActivity, with the menu allowed and
 * no custom user agent. The URL is read from the login config cache and falls back to a built-in
 * address.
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

public class PrivacyPolicySpan extends ClickableSpan {

    public final LoginActivity activity;

    public PrivacyPolicySpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View widget) {
        // Read at click time, so a newer cached URL applies without rebuilding the span.
        String url = new MCacheImpl("key_saas_login_config_follow_device_cache")
                .getString("key_information_protection_policy_url", "http://www.portal.example/user/register/privacy/");
        Intent intent = new Intent(activity, HybridActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("ua", (String) null);
        intent.putExtra("allowDisplayMenu", true);
        activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // No underline and no link colour, because super is skipped.
        ds.setUnderlineText(false);
    }
}
