/*
 * Holds a code-entry section: its root, the InputCodeView and four text views. It is built from
 * seven arguments and has no inflate method.
 */
package login.viewbinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privinia.saas.login.views.InputCodeView;

public final class CodeInputBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final InputCodeView codeInput;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  /**
   * The generic names map by position: firstText is label, secondText is tipText, thirdText is
   * senderTxt and fourthText is viewErrorTxt.
   */
  public CodeInputBinding(ConstraintLayout root, InputCodeView codeInput,
      TextView label, TextView tipText, TextView domainLabel,
      TextView senderTxt, TextView viewErrorTxt) {
    this.root = root;
    this.codeInput = codeInput;
    this.firstText = label;
    this.secondText = tipText;
    this.thirdText = senderTxt;
    this.fourthText = viewErrorTxt;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
