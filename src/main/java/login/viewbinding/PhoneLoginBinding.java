/*
 * Inflates the login layout and exposes the one-click login screen's views: the agreement
 * checkbox, the masked-number row, a logo, four icons, the row of other logins and six text views.
 * inflate links each field to a layout id only by argument position. Reordering the constructor's
 * parameters or the ids can therefore silently swap two views of the same type.
 */
package login.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.privinia.saas.login.R;
import com.privinia.core.compat.common.widget.DDINBoldTextView;

public final class PhoneLoginBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox agreeCheckBox;

  /**
   * A ConstraintLayout Group, which applies its visibility to every view it references.
   */
  public final Group group;

  public final ShapeableImageView avatarImage;

  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final ImageView iconThird;

  public final ImageView iconFourth;

  public final TextView titleText;

  /**
   * The cast in inflate needs the id to point to this custom text view type.
   */
  public final DDINBoldTextView phoneText;

  public final TextView subtitleText;

  public final TextView tipText;

  public final TextView actionText;

  public final TextView footerText;

  /** The row of the other logins' icons. */
  public final LinearLayout otherLoginView;

  /** The row with the SIM's masked number for the one-click login. */
  public final ConstraintLayout phoneContainer;

  /**
   * container becomes phoneContainer and iconContainer becomes otherLoginView, so the stored names
   * differ from the parameters.
   */
  public PhoneLoginBinding(ConstraintLayout rootView, CheckBox agreeCheckBox,
      ConstraintLayout container, Group group,
      ShapeableImageView avatarImage, ImageView iconFirst,
      ImageView iconSecond, ImageView iconThird, ImageView iconFourth,
      LinearLayout iconContainer, TextView titleText,
      DDINBoldTextView phoneText, TextView subtitleText,
      TextView tipText, TextView actionText, TextView footerText,
      View space, View viewDivider) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.group = group;
    this.avatarImage = avatarImage;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.titleText = titleText;
    this.phoneText = phoneText;
    this.subtitleText = subtitleText;
    this.tipText = tipText;
    this.actionText = actionText;
    this.footerText = footerText;
    this.otherLoginView = iconContainer;
    this.phoneContainer = container;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated with a null parent, so the root has no LayoutParams until it is attached. The root
   * must be a ConstraintLayout, and each id must name a view of its parameter's type, or a
   * ClassCastException is thrown. An id missing from the layout gives a null field.
   */
  public static PhoneLoginBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_login, null, false);
    // In order, tv_agreement fills titleText, tv_login_current_mobile_number fills phoneText,
    // tv_login_onelogin fills subtitleText, tv_login_password fills tipText,
    // tv_login_with_mobile_code fills actionText and tv_welcome_subtitle fills footerText.
    // iv_close is iconFirst and iv_login_change_mobile is iconSecond.
    return new PhoneLoginBinding((ConstraintLayout) root, root.findViewById(R.id.cb_agree_agreement),
        root.findViewById(R.id.cl_login_mobile_container), root.findViewById(R.id.gp_login_change_mobile),
        root.findViewById(R.id.iv_app_logo), root.findViewById(R.id.iv_close),
        root.findViewById(R.id.iv_login_change_mobile), root.findViewById(R.id.iv_privinia_login),
        root.findViewById(R.id.iv_wechat_login), root.findViewById(R.id.ll_top_login),
        root.findViewById(R.id.tv_agreement), root.findViewById(R.id.tv_login_current_mobile_number),
        root.findViewById(R.id.tv_login_onelogin), root.findViewById(R.id.tv_login_password),
        root.findViewById(R.id.tv_login_with_mobile_code), root.findViewById(R.id.tv_welcome_subtitle),
        root.findViewById(R.id.view1), root.findViewById(R.id.v_divider));
  }
}
