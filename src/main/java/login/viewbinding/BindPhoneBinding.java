/*
 * Groups the bind-phone screen's root layout with nested bindings for its phone, code and password
 * sections. It has no inflate method, so whoever builds it must pass child bindings that are
 * already bound.
 */
package login.viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BindPhoneBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final PhoneInputBinding phoneLayout;

  public final CodeInputBinding codeLayout;

  public final PasswordBinding passwordLayout;

  public BindPhoneBinding(ConstraintLayout root,
      PhoneInputBinding phoneLayout, CodeInputBinding codeLayout,
      PasswordBinding passwordLayout) {
    this.root = root;
    this.phoneLayout = phoneLayout;
    this.codeLayout = codeLayout;
    this.passwordLayout = passwordLayout;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
