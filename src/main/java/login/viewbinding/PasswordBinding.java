/*
 * Holds a password section: a checkbox, the password EditText and four text views. It has no
 * inflate method of its own, so a parent builds it.
 */
package login.viewbinding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PasswordBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final CheckBox checkBox;

  public final EditText passwordInput;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  /**
   * By position, firstText is resetText, secondText is registerText, thirdText is label and
   * fourthText is tipText.
   */
  public PasswordBinding(ConstraintLayout root, CheckBox checkBox,
      EditText passwordInput, TextView resetText,
      TextView registerText, TextView label, TextView tipText,
      TextView errorTxt) {
    this.root = root;
    this.checkBox = checkBox;
    this.passwordInput = passwordInput;
    this.firstText = resetText;
    this.secondText = registerText;
    this.thirdText = label;
    this.fourthText = tipText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
