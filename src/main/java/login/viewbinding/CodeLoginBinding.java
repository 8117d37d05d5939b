/*
 * Inflates the reset-password layout and keeps six of its views as fields, for a screen with a
 * mobile-number field and a password field. inflate is the only place that ties these fields to
 * layout ids.
 */
package login.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privinia.saas.login.R;
import com.privinia.saas.login.views.EditTextWithDelete;

public final class CodeLoginBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox checkBox;

  public final EditText inputField;

  public final Toolbar toolbar;

  public final EditTextWithDelete clearableInput;

  public final TextView hintText;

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

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root's layout_ attributes apply only once it is attached, for
   * example by setContentView. The layout root must be a ConstraintLayout for the cast. Each
   * findViewById result is cast to its parameter's type, so a view of another type throws
   * ClassCastException, and an id absent from the layout leaves that field null.
   */
  public static CodeLoginBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_reset_password, null, false);
    // Arguments go by position: et_input_password becomes inputField, et_input_mobile_number
    // becomes clearableInput and tv_verify becomes hintText. tv_title and tv_subtitle fill label
    // and errorText.
    return new CodeLoginBinding((ConstraintLayout) root, root.findViewById(R.id.cb_hide_password),
        root.findViewById(R.id.cl_reset_password_container), root.findViewById(R.id.et_input_password),
        root.findViewById(R.id.toolbar), root.findViewById(R.id.et_input_mobile_number),
        root.findViewById(R.id.tv_subtitle), root.findViewById(R.id.tv_title),
        root.findViewById(R.id.tv_verify), root.findViewById(R.id.v_divider));
  }
}
