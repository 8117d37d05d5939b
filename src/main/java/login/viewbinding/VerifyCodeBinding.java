/*
 * Holds a verification-code section: its root, the InputCodeView and two text views, with no
 * inflate method.
 */
package login.viewbinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privinia.saas.login.views.InputCodeView;

public final class VerifyCodeBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final InputCodeView codeInput;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * firstText takes label, and secondText takes tipText, the last argument.
   */
  public VerifyCodeBinding(ConstraintLayout rootView, InputCodeView codeInput,
      TextView label, TextView supportText, TextView tipText) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.firstText = label;
    this.secondText = tipText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
