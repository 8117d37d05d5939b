/*
 * Variant of the report dialog that sends to a different URL with postObservable and uses its own
 * option layout. It adds channel_id and an optional description to the parameters, and limits the
 * description box to 100 characters when the option popup is built. The menu sheet, login checks
 * and option navigation are inherited unchanged from ReportDialog.
 */
package app.report.ui;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import com.privinia.core.zzalert.dialog.impl.ConfirmDialogView;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.ReportOtion;
import com.privinia.zzkit.bean.ReportResultBean;

import app.data.ApiClient;
import app.share.sheet.SafeDialogFragment;

import app.kit.core.alert.dialog.popup.PopupInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShequReportDialog extends ReportDialog {
    public EditText descInput;
    /**
     * Sent as channel_id with every report; it is set only at construction.
     */
    public String channelId;

    public static final String TAG = SafeDialogFragment.class.getSimpleName();

    public ShequReportDialog(Context context, String id, String channelId, List<ReportOtion> options) {
        super(context, id, options);
        this.channelId = channelId;
    }

    @Override
    public String getReportUrl() {
        return "https://api.service.example/v1/cms/shequ/report";
    }

    @Override
    public int getLayoutRes() {
        return R$layout.report_option_shequ;
    }

    @Override
    public Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("article_id", articleId);
        params.put("report_type", options.get(selectedIndex).getReport_type());
        params.put("channel_id", channelId);
        // descInput stays null until setupView has run; once it is bound, the description is sent
        // even when empty.
        if (descInput != null) {
            params.put("description", descInput.getText().toString());
        }
        return params;
    }

    @Override
    public void setupView(View inflate) {
        RecyclerView reportList = inflate.findViewById(R.id.reportList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        reportList.setLayoutManager(layoutManager);
        // The list and popup wiring match the parent's. The confirm listener's submit runs through
        // this class's buildParams and requestReport overrides.
        adapter = new ReportOptionAdapter(this);
        reportList.setAdapter(adapter);

        List<String> buttons = new ArrayList<>();
        buttons.add("提交");
        PopupInfo dialogListener = new PopupInfo(context);
        dialogListener.contentView = inflate;
        ConfirmDialogView.OnButtonClickListener viewListener = new ReportConfirmListener(ShequReportDialog.this);
        ConfirmDialogView dialogView = new ConfirmDialogView(context, 0);
        dialogView.setContent("", null, null);
        dialogView.setButtons(buttons);
        dialogView.setPopupInfo(dialogListener);
        dialogView.setListener(viewListener);
        dialogView.show();

        // The description field is looked up after the popup is shown. The filter caps typed or
        // pasted text at 100 characters, so a 120-character paste keeps only its first 100.
        descInput = inflate.findViewById(R.id.reportDesc);
        descInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
    }

    @Override
    public void showDialog(FragmentManager fm) {
        // Uses this class's TAG, which holds the same value as the parent's.
        show(fm, TAG);
    }

    @Override
    public Observable<ReportResultBean> requestReport(Map<String, String> params) {
        // Uses postObservable where the parent uses getObservable, with the same parameters and
        // result type.
        return ApiClient.getInstance()
                .postObservable(getReportUrl(), params, ReportResultBean.class);
    }
}
