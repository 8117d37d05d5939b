/*
 * Shows a bottom-sheet share panel and hands the chosen WeChat channel to SocialManager.
 * onCreateDialog inflates the layout, caches its views, clears the sheet container's background,
 * sets up the BottomSheetBehavior and wires the click listener. onActivityCreated runs later in
 * the fragment lifecycle; it fills in the title or custom view and reveals only the channel
 * buttons listed in params. Callers must call setParams and setShareBean before the fragment's
 * activity is created, or the dialog dismisses itself. onClick checks that the app is installed,
 * writes the channel onto the shared bean, passes it with params.listener to SocialManager.share
 * and closes the sheet.
 */
package app.share.sheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.android.socialsdk.bean.ContentShareBaseBean;
import com.privinia.client.sharesdk.R;

import e.j.i.device.DensityUtils;
import app.social.callback.ShareCallback;
import app.social.util.CommentTipUtil;

public class ShareSheetDialog extends SafeDialogFragment implements View.OnClickListener {
    public TextView titleView;
    public TextView wxSessionView;
    public TextView wxTimelineView;
    public TextView cancelView;
    public ViewGroup customViewContainer;
    /**
     * Must be set through setParams before onActivityCreated; if it is null there, the dialog logs
     * an error and dismisses.
     */
    public ShareParams params;
    /**
     * Mutated in place: each share click overwrites its channel before it is passed to
     * SocialManager.
     */
    public ContentShareBaseBean shareBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * customView takes priority over text. channels is a pipe-separated list of channel keys, and
     * an empty value falls back to the default list.
     */
    public static class ShareParams {
        public String text;
        public ShareCallback listener;
        public View customView;
        public String channels;
    }

    //设置分享参数
    public void setParams(ShareParams params) {
        this.params = params;
    }

    public void setShareBean(ContentShareBaseBean shareBean) {
        this.shareBean = shareBean;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both values are required; they are not restored by this class, so a null here also
        // covers a recreated fragment that was never given them again.
        if (params == null || shareBean == null) {
            Log.e("ZDMShareSheetDialog", "分享参数 不可为空！！！");
            dismiss();
        } else {
            if (params.customView != null) {
                // A view that already has a parent makes addView throw IllegalStateException, so
                // any previous parent is detached first and the container is cleared.
                customViewContainer.removeAllViews();
                ViewParent parent = params.customView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(params.customView);
                }
                customViewContainer.addView(params.customView);
            } else {
                String text = params.text;
                // An empty text keeps the default title that onCreateDialog already set.
                if (!TextUtils.isEmpty(text)) {
                    titleView.setText(text);
                }
            }
            String channels = params.channels;
            if (TextUtils.isEmpty(channels)){
                // Only wx_session and wx_timeline map to buttons in this dialog; the other keys in
                // this list match no case and are skipped.
                channels = "wx_session|wx_timeline|qq_session|wb|copy_link|long_photo";
            }
            // The pipe is escaped because split takes a regular expression.
            String[] split = channels.split("\\|");
            // 依次显示支持的渠道，每个间隔 80dp 横向排开
            int index=-1;
            for (int i = 0; i < split.length; i++) {
                TextView textView=null;
                String s = split[i];
                switch (s) {
                    case "wx_session":
                        textView=wxSessionView;
                        break;
                    case "wx_timeline":
                        textView=wxTimelineView;
                        break;
                    default:
                        break;
                }
                // The visibility check means a duplicated key such as "wx_session|wx_session"
                // reveals the button once and does not advance index.
                if (textView!=null&&textView.getVisibility()!=View.VISIBLE) {
                    index++;
                    // This cast requires the button's parent in the layout to be a FrameLayout.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
                    layoutParams.setMarginStart(DensityUtils.dpToPx(textView.getContext(),index*80));
                    textView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View rootView = View.inflate(getContext(), R.layout.zdm_common_share, null);
        titleView = rootView.findViewById(R.id.tv_share_title);
        titleView.setText(getString(R.string.detail_default_share_title));
        customViewContainer = rootView.findViewById(R.id.fl_container_custom_view);
        wxSessionView = rootView.findViewById(R.id.tv_wx_session);
        wxTimelineView=rootView.findViewById(R.id.tv_wx_timeline);
        cancelView = rootView.findViewById(R.id.cancel_button);
        dialog.setContentView(rootView);
        // The container that the dialog wraps the content in; setting its background to colour 0
        // makes it fully transparent.
        View parent = (View) rootView.getParent();
        parent.setBackground(new ColorDrawable(0));
        // BottomSheetBehavior.from throws if the container's layout params carry no
        // BottomSheetBehavior. The exception is swallowed, so the sheet still shows, but without
        // these settings or the peek-height listener.
        try {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
            // With collapsed skipped, dragging down from expanded goes straight to hidden.
            behavior.setSkipCollapsed(true);
            behavior.setHideable(true);
            //获取最终布局高度
            parent.getViewTreeObserver().addOnGlobalLayoutListener(new SheetHeightListener(this, behavior, rootView, parent));
        } catch (Exception ignored) {
        }

        //列表项监听
        wxSessionView.setOnClickListener(this);
        wxTimelineView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        // Runs once the dialog is shown, when the material bottom-sheet frame exists, so content
        // drawn outside its bounds is not clipped.
        dialog.setOnShowListener(dialogInterface -> {
            if (dialogInterface instanceof BottomSheetDialog) {
                // 去掉底部面板的裁剪
                BottomSheetDialog dialog1 = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = dialog1.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.setClipChildren(false);
                    ViewParent viewParent = bottomSheet.getParent();
                    if (viewParent instanceof ViewGroup) {//把容器的裁剪也去掉
                        ((ViewGroup) viewParent).setClipChildren(false);
                    }
                }
            }
        });
        return dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks are ignored while the fragment has no activity, but the click is still tracked
        // below.
        if (getActivity() != null) {
            int id = v.getId();
            if (id == R.id.tv_wx_session) {
                // Both WeChat buttons use the same install check. If it fails, a toast is shown
                // and the dialog stays open.
                if (!SocialManager.getInstance().isAppInstalled(getActivity(), 1)) {
                    CommentTipUtil.showToast(getActivity(), R.string.alert_share_not_install_wechat);
                } else {
                    shareBean.setChannel("wx_session");
                    SocialManager.getInstance().share(getActivity(), shareBean, params.listener);
                    dismiss();
                }
            }
            else if (id == R.id.tv_wx_timeline) {
                if (!SocialManager.getInstance().isAppInstalled(getActivity(), 1)) {
                    CommentTipUtil.showToast(getActivity(), R.string.alert_share_not_install_wechat);
                } else {
                    shareBean.setChannel("wx_timeline");
                    SocialManager.getInstance().share(getActivity(), shareBean, params.listener);
                    dismiss();
                }
            }
            else if (id == R.id.cancel_button) {
                dismiss();
            }
        }
        // Runs on every click, including ignored ones and those that dismissed the dialog.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
