package app.login.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.saas.login.R;
import com.privinia.saas.login.zlogin.LoginActivity;

/**
 * Clickable span over the agreement text that toggles the agree checkbox, so tapping the text acts
 * like tapping the box.
 */
public class LoginButtonSpan extends ClickableSpan {

    public final LoginActivity activity;

    public LoginButtonSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View widget) {
        // performClick goes through the checkbox's normal click path, so it toggles and its
        // listeners run as for a real tap.
        LoginActivity.getViews(activity).agreeCheckBox.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Draws the span grey without an underline, replacing the default link styling.
        ds.setColor(ContextCompat.getColor(activity, R.color.color999));
        ds.setUnderlineText(false);
    }

}
