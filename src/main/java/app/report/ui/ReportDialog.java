/*
 * Shows a bottom-sheet menu for an article with collect, report and cancel actions, and runs a
 * two-stage report flow. Tapping report dismisses the sheet and checks login, then inflates an
 * option layout and shows it in a confirm popup. The popup's list is driven by
 * ReportOptionAdapter, which reads options and selectedIndex from this dialog. Tapping an option
 * that has children swaps options to that child list, and tapping a leaf selects it. The popup's
 * submit button calls submitReport, which builds parameters from the current selection, sends them
 * off the main thread and shows either the server's message or a network error as a toast.
 */
package app.report.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.zzalert.dialog.impl.ConfirmDialogView;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.base.R$string;
import com.privinia.zzkit.bean.ReportOtion;
import com.privinia.zzkit.bean.ReportResultBean;

import app.common.util.ToastUtils;
import app.data.ApiClient;
import app.login.callback.LoginResultCallback;
import app.login.listener.LoginChecker;
import app.share.sheet.SafeDialogFragment;

import app.kit.core.alert.dialog.popup.PopupInfo;
import app.client.kit.callback.ViewCallback;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportDialog extends SafeDialogFragment implements View.OnClickListener {

    public FrameLayout collectBtn;
    public FrameLayout reportBtn;
    public Button cancelBtn;
    public ImageView collectIcon;

    /**
     * Passed in at construction and used for inflation and toasts, separately from the fragment's
     * own getContext().
     */
    public final Context context;

    /**
     * 0 - 未收藏 1 - 已收藏
     */
    public int collectState;

    /**
     * Receives collect-button clicks from logged-in users; while null, such a click only gets
     * tracked.
     */
    public ViewCallback reportListener;

    public String articleId;

    /**
     * Current level of the option tree shown in the list. It starts as allOptions and is reset to
     * it, and it is replaced by a child list when a parent option is tapped.
     */
    public List<ReportOtion> options;
    /**
     * Index into options, not into allOptions; it is reset to 0 whenever options changes level.
     */
    public int selectedIndex = 0;

    public RecyclerView.Adapter adapter;

    /**
     * Root option list, kept so that each report attempt restarts from the top level.
     */
    public List<ReportOtion> allOptions;

    /**
     * Taken from SafeDialogFragment's simple name rather than this class's own name.
     */
    public static final String TAG = SafeDialogFragment.class.getSimpleName();

    public ReportDialog(Context context, String id, List<ReportOtion> options) {
        this.context = context;
        this.options = options;
        articleId = id;
        this.allOptions = options;
    }

    public String getReportUrl() {
        return "https://api.service.example/v1/cms/youhui/report_client";
    }

    public int getLayoutRes() {
        return R$layout.report_option_haojia;
    }

    public Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("article_id", articleId);
        // Uses the option at selectedIndex within the current level, so options must be non-empty.
        // After descending into a child list with selectedIndex 0, the first child's report_type
        // is sent.
        params.put("report_type", options.get(selectedIndex).getReport_type());
        return params;
    }


    @SuppressLint("CheckResult")
    public void submitReport() {
        // Network work runs on the io scheduler and results arrive on the main thread, where the
        // toasts are shown.
        requestReport(buildParams())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A null body, missing data and an unsuccessful flag all show the same
                    // network-error toast as a thrown failure.
                    if (bean == null || bean.getData() == null || !bean.isSuccess()) {
                        ToastUtils.showToast(context, R$string.toast_network_error);
                        return;
                    }
                    ToastUtils.showToastText(context, bean.getData().getReport_msg());
                }, throwable -> {
                    ToastUtils.showToast(context, R$string.toast_network_error);
                });

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(context, R$layout.dialog_detail_more, null);
        // Binds the three buttons and the collect icon, and paints the stored collect state,
        // before the view is placed in the dialog.
        initViews(contentView);
        dialog.setContentView(contentView);

        View parent = (View) contentView.getParent();
        // BottomSheetBehavior.from needs the parent to carry a bottom-sheet behavior. The sheet
        // opens fully expanded, and its container is made transparent.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        //设置初始状态展开
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        parent.setBackground(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    /**
     * @param collectState 0:未收藏 1：已收藏
     */
    public void setCollectState(int collectState, boolean updateView) {
        this.collectState = collectState;
        // The state is always stored, but the icon is redrawn only when updateView is true and the
        // fragment is attached. A call made before onCreateDialog therefore just records the
        // value, which initViews paints later. Any value other than 1 shows the unfilled icon.
        if (!updateView) return;
        if (getContext() == null) return;
        if (this.collectState == 1) {
            collectIcon.setImageDrawable(getContext().getResources().getDrawable(R$drawable.icon_collection_180_filled));
        } else {
            //默认是未收藏的态
            collectIcon.setImageDrawable(getContext().getResources().getDrawable(R$drawable.icon_collection_180_line_333333));
        }

    }

    public void showDialog(FragmentManager fm) {
        show(fm, TAG);
    }

    public void setReportListener(ViewCallback listener) {
        this.reportListener = listener;
    }

    /**
     * Sends the parameters through ApiClient's getObservable and maps the reply to
     * ReportResultBean.
     */
    public Observable<ReportResultBean> requestReport(Map<String, String> params) {
        return ApiClient.getInstance()
                .getObservable(getReportUrl(), params, ReportResultBean.class);
    }

    public void initViews(View contentView) {
        collectBtn = contentView.findViewById(R.id.collectBtn);
        reportBtn = contentView.findViewById(R.id.reportBtn);
        cancelBtn = contentView.findViewById(R.id.cancelBtn);
        collectIcon = contentView.findViewById(R.id.iv_collect);
        collectBtn.setOnClickListener(this);
        reportBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        // Paints whatever collectState was set before the views existed.
        setCollectState(collectState, true);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Views are matched by identity against the fields bound in initViews.
        if (v == collectBtn) {
            if (!LoginChecker.isLoggedIn()) {
                LoginChecker.checkLogin(getActivity(), (LoginResultCallback) null);
            } else {
                if (reportListener != null) {
                    reportListener.onView(v);
                }
            }
        } else if (v == reportBtn) {
            // The sheet is dismissed before the login check, so a logged-out user is left with no
            // dialog from this class open.
            dismiss();
            if (!LoginChecker.isLoggedIn()) {
                LoginChecker.checkLogin(getActivity(), (LoginResultCallback) null);
            } else {
                View inflate = View.inflate(context, getLayoutRes(), null);
                //恢复默认选项
                selectedIndex = 0;
                // Restoring options to the root level undoes any descent into child lists from an
                // earlier report attempt.
                options = allOptions;
                setupView(inflate);
            }
        } else if (v == cancelBtn) {
            dismiss();
        }
        // Tracking runs for every click, including cancel.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setupView(View inflate) {
        RecyclerView reportList = inflate.findViewById(R.id.reportList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        reportList.setLayoutManager(layoutManager);
        // A new adapter is made each time. It reads options and selectedIndex live from this
        // dialog rather than holding its own copy.
        adapter = new ReportOptionAdapter(this);
        reportList.setAdapter(adapter);

        List<String> buttons = new ArrayList<>();
        buttons.add("提交");
        PopupInfo dialogListener = new PopupInfo(context);
        dialogListener.contentView = inflate;
        // The submit listener calls back into this dialog, so the parameters reflect the selection
        // at the moment of pressing.
        ConfirmDialogView.OnButtonClickListener viewListener = new ReportConfirmListener(ReportDialog.this);
        ConfirmDialogView dialogView = new ConfirmDialogView(context, 0);
        dialogView.setContent("", null, null);
        dialogView.setButtons(buttons);
        dialogView.setPopupInfo(dialogListener);
        dialogView.setListener(viewListener);
        dialogView.show();
    }

    /**
     * Inner rather than static, so each holder reads and writes the enclosing dialog's options,
     * selectedIndex and adapter.
     */
    class ReportOptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        public Button checkButton;

        public ReportOptionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            checkButton = itemView.findViewById(R.id.checkOption);
            // Taps on the check button are forwarded to the row, so both routes run the same
            // onClick.
            checkButton.setOnClickListener(v -> {
                itemView.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            itemView.setOnClickListener(this);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            //变更options，能否进入更深层级
            if (options != null && options.get(getAdapterPosition()).getChild_options() != null) {
                // selectedIndex is reset, since it now points into the child list.
                options = options.get(getAdapterPosition()).getChild_options();
                selectedIndex = 0;
            } else {
                // A leaf option becomes the selection. Tapping row 2 of a leaf list sets
                // selectedIndex to 2, and the full rebind then marks only that row's check button.
                checkButton.setSelected(true);
                selectedIndex = getAdapterPosition();
            }
            // 刷新整个列表
            adapter.notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
