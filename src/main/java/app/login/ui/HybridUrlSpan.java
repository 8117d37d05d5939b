package app.login.ui;

import com.privinia.core.zzhybrid.HybridActivity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.saas.login.zlogin.LoginActivity;

/**
 * Clickable text span that opens the given URL in HybridActivity with the menu allowed and no
 * custom user agent, then records the click for analytics.
 */
public class HybridUrlSpan extends ClickableSpan {

    public final LoginActivity activity;
    public final String url;

    public HybridUrlSpan(LoginActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View widget) {
        Intent intent = new Intent(activity, HybridActivity.class);
        intent.putExtra("url", url);
        // The cast picks the String overload of putExtra, so the extra is stored as a null string.
        intent.putExtra("ua", (String) null);
        intent.putExtra("allowDisplayMenu", true);
        activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Because super is not called, the default link styling is not applied: no underline, and
        // no link colour.
        ds.setUnderlineText(false);
    }
}
