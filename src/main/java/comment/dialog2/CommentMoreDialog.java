/*
 * Dialog offering copy and report actions for the comment read from its arguments in onCreate.
 * Each action reports a code to ActionListener and dismisses the dialog. Report then opens
 * ReportDialog, which maps the tapped row to a report type string and passes it to onReport
 * together with the comment id.
 */
package comment.dialog2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.share.sheet.SafeDialogFragment;
import app.jd.cart.Logger;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.module_comment_library.R;
import com.privinia.core.module_comment_library.beans.CommentItemBean;

/**
 * 评论的更多操作弹窗（复制、举报）
 */
public class CommentMoreDialog extends SafeDialogFragment implements View.OnClickListener {

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss lets the dialog show even after the host has saved its state,
        // where a plain commit would throw. The cost is that this addition may be lost if the
        // state is restored.
        ft.commitAllowingStateLoss();
    }


    public TextView titleView;
    public TextView copyView, reportView;
    public CommentItemBean comment;
    public ActionListener listener;

    public void showReportDialog(CommentItemBean bean) {
        if (bean == null) {
            return;
        }
        String[] items = getContext().getResources().getStringArray(R.array.comment_report_arr_new);
        try {
            // Uses the same title format as onActivityCreated: the report prefix, the author's
            // display name, and the content in curly quotes.
            String title = "举报 " + bean.getDisplay_name() + " 的回答" + "“" + bean.getContent() + "”";
            ReportDialog reportDialog = new ReportDialog();
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putStringArray("items", items);
            reportDialog.setArguments(args);
            reportDialog.setItemListener(position -> {
                String type;
                // Positions 0 to 3 map to types "1" to "4", and position 4 maps to "9". For
                // example, tapping the fifth row sends "9", and any other position sends an empty
                // type.
                switch (position) {
                    case 0:
                        type = "1";
                        break;
                    case 1:
                        type = "2";
                        break;
                    case 2:
                        type = "3";
                        break;
                    case 3:
                        type = "4";
                        break;
                    case 4:
                        type = "9";
                        break;
                    default:
                        type = "";
                        break;
                }
                // The report sheet dismisses itself only when a listener is set; without one, a
                // tap does nothing.
                if (listener != null) {
                    listener.onReport(type, bean.getComment_id());
                    reportDialog.dismiss();
                }
            });
            reportDialog.show(getFragmentManager(), "report");
        } catch (Exception e) {
            Logger.log("CommentMoreDialog", "Exception-CommentAdapter-showReport：" + e.toString());
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a comment in the arguments, the title keeps the text from its layout.
        if (comment == null) {
            return;
        }
        String title = "举报 " + comment.getDisplay_name() + " 的回答" + "“" + comment.getContent() + "”";
        titleView.setText(title);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_copy) {
            if (listener != null) {
                // Action codes are 2 for copy and 4 for report, each sent with showReport 0.
                listener.onAction(2, 0, comment);
            }
            dismiss();
        } else if (i == R.id.tv_report) {
            if (listener != null) {
                listener.onAction(4, 0, comment);
            }
            dismiss();
            showReportDialog(comment);
        }
        // Analytics tracking runs for every click, including clicks on ids other than copy and
        // report.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            comment = getArguments().getParcelable("key_args_current_comment_bean");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content view is set, and
        // that happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_comment_more, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Dims the content behind the dialog to 40 percent, on a scale where 0 means no dim
            // and 1 means fully dark.
            params.dimAmount = 0.4f;
            window.setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are bound here, after onCreateView and before onActivityCreated, which sets the
        // title text.
        titleView = view.findViewById(R.id.title);
        copyView = view.findViewById(R.id.tv_copy);
        reportView = view.findViewById(R.id.tv_report);
        copyView.setOnClickListener(this);
        reportView.setOnClickListener(this);
    }

    public interface ActionListener {
        void onAction(int action, int showReport, CommentItemBean comment);

        void onReport(String type, String commentId);
    }
}
