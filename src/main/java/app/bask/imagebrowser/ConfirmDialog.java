/*
 * Builds a centred confirmation dialog on top of BaseDialog. Callers set the title, content, hint
 * and the two button texts and callbacks through chained setters, and BaseDialog's build hooks
 * then inflate the views and apply those values. A button tap passes its callback either the text
 * typed into the input field, when a hint made it visible, or the displayed content text, and then
 * dismisses. After onDialogShown, a dismissal reports to DialogHelper and then to the optional
 * dismissListener.
 */
package app.bask.imagebrowser;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.base.R$layout;

import app.core.dialog.DialogHelper;
import app.core.dialog.DialogListener;

public class ConfirmDialog extends BaseDialog implements View.OnClickListener, DialogListener, DialogInterface.OnDismissListener {
    // 标题，名称
    public String title;
    // 内容
    public int contentGravity;
    /**
     * Rendered as HTML; an empty value hides the content view, and contentGravity is then not
     * applied.
     */
    public String content;
    /**
     * A non-empty hint makes the input field visible, which switches both buttons to passing the
     * typed text instead of the content.
     */
    public String hint;

    public TextView leftButton;
    public TextView rightButton;
    public TextView titleView;
    public TextView contentView;
    // 左右两侧按钮之间的分割线
    public View dividerView;
    // 关闭按钮
    public ImageView closeIcon;
    // 输入框
    public EditText inputView;

    // 左侧按钮上方的文字描述
    public String leftText;
    /**
     * May be null; the button then passes nothing on and only dismisses when dismissOnButtonClick
     * is set.
     */
    public UrlCallback leftListener;
    public PathCallback rightListener;
    // 右侧按钮上方的文字描述
    public String rightText;
    // 点击后是否自动消失
    public boolean dismissOnButtonClick = true;
    // 是否显示关闭按钮
    public boolean showCloseIcon = true;
    // Dialog消失时的监听器
    public DialogInterface.OnDismissListener dismissListener;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public void onDialogShown() {
        // Shows only if not already showing, and sets this as the dismiss listener on each call so
        // dismissals reach onDismiss.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        getAlertDialog().setOnDismissListener(this);
    }

    @Override
    public View createContentView() {
        // 获取content部分的View
        View dialogView = View.inflate(context, R$layout.common_dialog_content, null);
        // 基本样式的标题背景空间
        RelativeLayout titleLayout = dialogView.findViewById(R.id.ll_dialog_container);
        titleLayout.setBackgroundResource(R$drawable.common_dialog_header_bg);
        // 页头标题
        titleView = dialogView.findViewById(R.id.tv_title);
        // 页面内容
        contentView = dialogView.findViewById(R.id.tv_content);
        // 页面输入框
        inputView = dialogView.findViewById(R.id.etv_content);
        // 页尾分割线
        dividerView = dialogView.findViewById(R.id.v_vertical_line);
        // 页尾左侧按钮
        leftButton = dialogView.findViewById(R.id.tv_left);
        // 页尾右侧按钮
        rightButton = dialogView.findViewById(R.id.tv_right);
        // 表头关闭按钮
        closeIcon = dialogView.findViewById(R.id.iv_content_cancel);
        // 设置关闭按钮的监听
        closeIcon.setOnClickListener(this);
        return dialogView;
    }

    @Override
    public View createHeaderView() {
        // No separate header; the title view lives in the content layout.
        return null;
    }


    @Override
    public View createFooterView() {
        // 获取普通按钮的页尾View
        View footerView = View.inflate(context, R$layout.common_dialog_footer_btn, null);
        // 页尾分割线
        dividerView = footerView.findViewById(R.id.v_vertical_line);
        // 页尾左侧按钮
        leftButton = footerView.findViewById(R.id.tv_left);
        // 页尾右侧按钮
        rightButton = footerView.findViewById(R.id.tv_right);
        return footerView;
    }

    @Override
    public String getTitle() {
        return title;
    }


    @Override
    public void initData() {
        // 左侧按钮相关的视图和点击事件
        if (TextUtils.isEmpty(leftText)) {
            // An empty text hides the button and the divider, so the divider stays only when both
            // buttons have text; e.g. "取消" and "打开" keep both.
            leftButton.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            leftButton.setText(leftText);
            leftButton.setOnClickListener(this);
        }

        // 右侧按钮相关的视图和点击事件
        if (TextUtils.isEmpty(rightText)) {
            rightButton.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            rightButton.setText(rightText);
            rightButton.setOnClickListener(this);
        }
    }

    @Override
    public void initListeners() {
        // 标题View相关
        if (TextUtils.isEmpty(title)) {
            // Title and content are parsed as HTML; empty values hide their views.
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(Html.fromHtml(title));
        }
        // 内容View相关
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(Html.fromHtml(content));
            contentView.setGravity(contentGravity);
        }
        // 输入框相关
        if (TextUtils.isEmpty(hint)) {
            // An empty hint hides the input, which makes onClick pass the content text.
            inputView.setVisibility(View.GONE);
        } else {
            inputView.setHint(hint);
        }
    }

    @Override
    public void initViews() {
        // With showCloseIcon false the icon keeps the layout's own visibility.
        if (showCloseIcon) {
            closeIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Called from onClick only after the input field was visible and its text was passed on.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputView.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_left) {
            // 请求左侧按钮的click回调接口
            if (inputView.getVisibility() == View.VISIBLE) {
                // 回调左侧按钮监听
                if (leftListener != null) {
                    leftListener.onResult(inputView.getText().toString());
                }
                hideKeyboard();
            } else {
                if (leftListener != null) {
                    leftListener.onResult(contentView.getText().toString());
                }
            }
            // With dismissOnButtonClick false the dialog stays open after the callback.
            if (dismissOnButtonClick) {
                dismiss();
            }
        } else if (id == R.id.tv_right) {
            // 回调右侧按钮监听
            if (inputView.getVisibility() == View.VISIBLE) {
                if (rightListener != null) {
                    rightListener.onResult(inputView.getText().toString());
                }
                hideKeyboard();
            } else {
                if (rightListener != null) {
                    rightListener.onResult(contentView.getText().toString());
                }
            }
            if (dismissOnButtonClick) {
                dismiss();
            }
        } else if (id == R.id.iv_content_cancel) {
            // 关闭按钮的Click事件
            if (dismissOnButtonClick) {
                // The close icon cancels rather than dismisses, and does nothing when
                // dismissOnButtonClick is false.
                cancel();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDialogClose() {
        // Invoked from onDismiss so DialogHelper can drop this dialog.
        DialogHelper.closeDialog(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // DialogHelper is told first, then the caller's dismissListener gets the same
        // DialogInterface.
        onDialogClose();
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * 设置中间内容的显示方式
     *
     * @param contentGravity 居中、居左、居右
     * @return result
     */
    public ConfirmDialog setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        return this;
    }

    public ConfirmDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * 设置左侧按钮的文字描述和点击回调
     *
     * @param leftText     按钮描述
     * @param leftListener 回调接口
     */
    public ConfirmDialog setLeftButton(String leftText, UrlCallback leftListener) {
        this.leftText = leftText;
        this.leftListener = leftListener;
        return this;
    }

    /**
     * 设置右侧按钮的文字描述和点击回调
     *
     * @param rightText     按钮描述
     * @param rightListener 回调接口
     */
    public ConfirmDialog setRightButton(String rightText, PathCallback rightListener) {
        this.rightText = rightText;
        this.rightListener = rightListener;
        return this;
    }

    public ConfirmDialog setStyle(int style) {

        return this;
    }

    @Override
    public void onAttached(FragmentActivity activity) {
        // Attaching to an activity runs BaseDialog's initDialog build.
        initDialog();
    }

    public ConfirmDialog setLeftButtonWithText(String leftText, UrlCallback leftListener) {
        // Same effect as setLeftButton; buildConfirmDialog in BaskImgVideoFragment calls this one.
        this.leftText = leftText;
        this.leftListener = leftListener;
        return this;
    }
}
