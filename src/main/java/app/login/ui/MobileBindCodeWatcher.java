/*
 * Re-evaluates the bind button each time the verification code text changes on the mobile binding
 * screen. It reads the code and phone fields from the activity. The button is enabled and given
 * the product color only for a six-character code and an eleven-digit number starting with 1;
 * otherwise it is greyed out.
 */
package app.login.ui;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.privinia.saas.login.R;
import com.privinia.saas.login.zlogin.MobileBindActivity;

/**
 * TextWatcher for the verification code input of MobileBindActivity.
 * Toggles the bind button based on phone + code completion.
 */
public class MobileBindCodeWatcher implements TextWatcher{
    public final MobileBindActivity activity;

    public MobileBindCodeWatcher(MobileBindActivity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        try{
            // If either field is empty, binding is disabled at once, before any length check.
            if(TextUtils.isEmpty(MobileBindActivity.codeInputOf(activity).getText().toString())||
                    TextUtils.isEmpty(MobileBindActivity.mobileInputOf(activity).getText().toString())) {
                MobileBindActivity.bindLayoutOf(activity).setBackgroundColor(activity.getResources().getColor(R.color.colorbbb));
                MobileBindActivity.bindViewOf(activity).setEnabled(false);
            }else {
                // editable is the code field here, so its length must be exactly 6. The phone is
                // measured with whitespace removed, so '138 0013 8000' counts as 11.
                if (editable.length() == 6 &&
                        MobileBindActivity.mobileInputOf(activity).getText().toString().replaceAll("\\s*", "").length() == 11 &&
                        MobileBindActivity.mobileInputOf(activity).getText().toString().substring(0, 1).equals("1")) {
                    MobileBindActivity.bindLayoutOf(activity).setBackgroundColor(activity.getResources().getColor(R.color.product_color));
                    MobileBindActivity.bindViewOf(activity).setEnabled(true);
                }else {
                    MobileBindActivity.bindLayoutOf(activity).setBackgroundColor(activity.getResources().getColor(R.color.colorbbb));
                    MobileBindActivity.bindViewOf(activity).setEnabled(false);
                }
            }
        }catch (Resources.NotFoundException e){
            // Only a missing color resource is caught. It is printed, and the button keeps
            // whatever state it had.
            e.printStackTrace();
        }
    }
}
