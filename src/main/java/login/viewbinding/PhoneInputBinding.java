/*
 * Holds a phone-entry section: its root, the clearable phone field and one text view, built by a
 * parent with no inflate method here.
 */
package login.viewbinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privinia.saas.login.views.EditTextWithDelete;

public final class PhoneInputBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final EditTextWithDelete phoneInput;

  public final TextView hintText;

  /**
   * hintText is taken from the label argument.
   */
  public PhoneInputBinding(ConstraintLayout root,
      EditTextWithDelete phoneInput, TextView label, TextView tipText,
      TextView viewErrorTxt) {
    this.root = root;
    this.phoneInput = phoneInput;
    this.hintText = label;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
