package login.viewbinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privinia.saas.login.views.EditTextWithDelete;

/**
 * View holder for the code login layout; container, errorText, label and line are accepted but not
 * kept.
 */
public final class CodeLoginBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox checkBox;

  public final EditText inputField;

  public final Toolbar toolbar;

  public final EditTextWithDelete clearableInput;

  public final TextView hintText;

  /**
   * Several parameters share a type, so callers must keep this exact order or views get mixed up.
   */
  public CodeLoginBinding(ConstraintLayout rootView, CheckBox checkBox,
      ConstraintLayout container, EditText inputField, Toolbar toolbar,
      EditTextWithDelete clearableInput, TextView errorText,
      TextView label, TextView hintText, View line) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.inputField = inputField;
    this.toolbar = toolbar;
    this.clearableInput = clearableInput;
    this.hintText = hintText;
  }
}
