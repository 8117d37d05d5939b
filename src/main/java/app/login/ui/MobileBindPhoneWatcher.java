/*
 * Formats the phone number field of the mobile binding screen as the user types and keeps the two
 * buttons that depend on it in step. onTextChanged rebuilds the text with a space after the third
 * and seventh digits and puts the cursor back. afterTextChanged then checks the digits alone to
 * switch the get-code and bind buttons.
 */
package app.login.ui;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.privinia.saas.login.R;
import com.privinia.saas.login.zlogin.MobileBindActivity;

/**
 * TextWatcher for the phone number input of MobileBindActivity.
 * Inserts spaces into the number as it is typed and toggles the buttons that depend on it.
 */
public class MobileBindPhoneWatcher implements TextWatcher{
    public final MobileBindActivity activity;

    public MobileBindPhoneWatcher(MobileBindActivity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try{
            // Empty text and text of exactly 12 characters are left as typed.
            if (charSequence != null && charSequence.length() != 0 && charSequence.length() != 12) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < charSequence.length(); i++) {
                    // Spaces are dropped except at indexes 3 and 8. After each append, a builder
                    // of length 4 or 9 gets a space slipped in before its last character, so
                    // typing '1380' yields '138 0'.
                    if (i == 3 || i == 8 || charSequence.charAt(i) != ' ') {
                        stringBuilder.append(charSequence.charAt(i));
                        if ((stringBuilder.length() == 4 || stringBuilder.length() == 9)) {
                            if (stringBuilder.charAt(stringBuilder.length() - 1) != ' ')
                                stringBuilder.insert(stringBuilder.length() - 1, ' ');
                        }
                    }
                }
                // setText re-enters this method. On that pass the rebuilt text equals the input,
                // and this test ends the recursion.
                if (!stringBuilder.toString().equals(charSequence.toString())) {
                    // Cursor trace: typing '0' after '138' (start 3, before 0) finds a space at
                    // index 3, giving 3+1+1=5, after the '0'. Deleting that space from '138 0013'
                    // (before 1) gives 3, just before the restored space.
                    int index = start + 1;
                    if (stringBuilder.charAt(start) == ' ') {
                        if (before == 0) index++;
                        else index--;
                    } else {
                        if (before == 1) index--;
                    }
                    MobileBindActivity.mobileInputOf(activity).setText(stringBuilder.toString());
                    MobileBindActivity.mobileInputOf(activity).setSelection(index);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try{
            String str = editable.toString().replaceAll("\\s*", "");
            // Validity uses the digits alone: there must be 11 of them, starting with 1.
            if (str.length() == 11 && "1".equals(str.substring(0, 1))) {
                // While the activity reports a send in progress, a valid number leaves the
                // get-code button as it is. An invalid number disables it in every case.
                if (!MobileBindActivity.isSending(activity)) {
                    MobileBindActivity.getCodeViewOf(activity).setEnabled(true);
                    MobileBindActivity.getCodeViewOf(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_red_bg));
                }
            } else {
                MobileBindActivity.getCodeViewOf(activity).setEnabled(false);
                MobileBindActivity.getCodeViewOf(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_grey_bg));
            }
            // Binding also needs a non-empty code field. This path checks the phone and not the
            // code's length.
            if(TextUtils.isEmpty(MobileBindActivity.codeInputOf(activity).getText().toString())||
                    TextUtils.isEmpty(MobileBindActivity.mobileInputOf(activity).getText().toString())){
                MobileBindActivity.bindLayoutOf(activity).setBackgroundColor(activity.getResources().getColor(R.color.colorbbb));
                MobileBindActivity.bindViewOf(activity).setEnabled(false);
            }else {
                if (str.length() == 11 && str.substring(0, 1).equals("1")) {
                    MobileBindActivity.bindLayoutOf(activity).setBackgroundColor(activity.getResources().getColor(R.color.product_color));
                    MobileBindActivity.bindViewOf(activity).setEnabled(true);
                }else {
                    MobileBindActivity.bindLayoutOf(activity).setBackgroundColor(activity.getResources().getColor(R.color.colorbbb));
                    MobileBindActivity.bindViewOf(activity).setEnabled(false);
                }
            }
        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }
    }
}
