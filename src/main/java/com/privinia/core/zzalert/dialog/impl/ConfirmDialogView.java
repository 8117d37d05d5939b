/*
 * Fills the centre dialog's layout from fields set before show: title, content, the body view from
 * PopupInfo and the button texts. inflateContent rebuilds the custom container and the button row
 * each time it runs, so a second show does not stack views. Every button calls the one listener
 * with its text and index.
 */
package com.privinia.core.zzalert.dialog.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privinia.core.zzalert.R;
import com.privinia.core.zzalert.dialog.core.CenterDialogView;

import java.util.ArrayList;
import java.util.List;

import app.kit.core.alert.dialog.popup.PopupInfo;

/**
 * Centred confirm dialog: an optional title, a message or the custom body view of its PopupInfo,
 * and a row of text buttons. A click hands the button's text and index to the listener, and the
 * dialog closes when there is no listener or the listener returns true.
 */
public class ConfirmDialogView extends CenterDialogView {
    /**
     * A value of 0 selects the default layout in getImplLayoutId.
     */
    public int implLayoutId;
    public String title;
    public String content;
    /**
     * Starts empty, so without setButtons the dialog shows no buttons.
     */
    public List<String> buttons = new ArrayList<>();
    public OnButtonClickListener listener;

    /**
     * @param implLayoutId a layout of the same ids to use instead of the default one, or 0
     */
    public ConfirmDialogView(Context context, int implLayoutId) {
        super(context);
        this.implLayoutId = implLayoutId;
    }

    /**
     * The third argument is the input hint of the input variant; this view has no input.
     */
    public void setContent(String title, String content, String hint) {
        this.title = title;
        this.content = content;
    }

    public void setButtons(List<String> buttons) {
        this.buttons = buttons;
    }

    public void setPopupInfo(PopupInfo popupInfo) {
        // Replaces the PopupInfo made in the base constructor, so its contentView and size limits
        // are the ones show uses.
        this.dialogInfo = popupInfo;
    }

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public void setListener(OnConfirmListener listener) {
        // Each listener type is adapted to OnButtonClickListener. Only one listener is held, so
        // the last setListener call wins.
        this.listener = listener::onConfirm;
    }

    public void setListener(OnActionClickListener listener) {
        this.listener = listener::onActionClick;
    }

    @Override
    public int getImplLayoutId() {
        return implLayoutId != 0 ? implLayoutId : R.layout._zalert_center_confirm;
    }

    @Override
    public void inflateContent() {
        super.inflateContent();
        TextView titleView = contentView.findViewById(R.id.tv_title);
        titleView.setText(title);
        // Title and content are hidden when null or empty, so a dialog with only a body view shows
        // no text lines.
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        TextView contentText = contentView.findViewById(R.id.tv_content);
        contentText.setText(content);
        contentText.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);

        FrameLayout custom = contentView.findViewById(R.id.fl_container_custom_view);
        // Clearing first keeps a second inflateContent from adding the body twice.
        custom.removeAllViews();
        View body = dialogInfo.contentView;
        if (body != null) {
            // A view can have only one parent, and addView throws if it already has one, so the
            // body is first detached from wherever it was shown before.
            if (body.getParent() != null) {
                ((ViewGroup) body.getParent()).removeView(body);
            }
            custom.addView(body);
        }
        custom.setVisibility(body == null ? GONE : VISIBLE);

        LinearLayout buttonBar = contentView.findViewById(R.id.ll_buttons);
        buttonBar.removeAllViews();
        for (int i = 0; i < buttons.size(); i++) {
            final int index = i;
            final String text = buttons.get(i);
            TextView button = new TextView(getContext());
            button.setText(text);
            button.setGravity(Gravity.CENTER);
            // A plain setTextSize uses scaled pixels, so 16 follows the user's font scale.
            button.setTextSize(16);
            // The last button is the primary one.
            button.setTextColor(i == buttons.size() - 1 ? 0xFFE62828 : 0xFF666666);
            button.setOnClickListener(v -> {
                // Returning false keeps the dialog open; with no listener every button closes it.
                if (listener == null || listener.onButtonClick(v, text, index)) {
                    close();
                }
            });
            // Width 0 with weight 1 shares the row equally: three buttons in a 300 px bar get 100
            // px each.
            buttonBar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public interface OnButtonClickListener {
        boolean onButtonClick(View view, String text, int index);
    }

    public interface OnConfirmListener {
        boolean onConfirm(View view, String text, int index);
    }

    public interface OnActionClickListener {
        boolean onActionClick(View view, String text, int index);
    }
}
