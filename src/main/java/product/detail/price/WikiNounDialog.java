/*
 * Bottom sheet dialog that shows a term's title and introduction, and routes by the term's
 * redirect data when either the intro or the "goto" view is tapped. setNounInfo stores the data
 * and binds it at once if the fragment is added. Otherwise onCreateDialog binds it after inflating
 * the views. After the first layout, the sheet's peek height is set to the content height through
 * BottomSheetLayoutListener, and tapping either view always dismisses the dialog.
 */
package product.detail.price;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.common.util.GsonUtils;
import app.data.SaasRouter;
import app.filter.core.Mapping;
import app.share.sheet.SafeDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.detail_product.R;
import com.privinia.core.product_detail.bean.WikiNounInfoBean;

public class WikiNounDialog extends SafeDialogFragment implements View.OnClickListener {
    public static final String TAG = WikiNounDialog.class.getSimpleName();
    public Mapping uriHandler;
    public String sourceTitle;
    public WikiNounInfoBean.DataBean nounInfo;
    public TextView titleView;
    public TextView introView;
    public TextView gotoView;

    public WikiNounDialog() {
    }

    public WikiNounDialog(Mapping uriHandler, String sourceTitle) {
        this.uriHandler = uriHandler;
        this.sourceTitle = sourceTitle;
    }

    public void showDialog(FragmentManager manager) {
        show(manager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast requires the base class to build a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View v = View.inflate(getContext(), R.layout.dialog_bottom_sheet_goto_noun, null);
        titleView = v.findViewById(R.id.tv_title);
        introView = v.findViewById(R.id.tv_content);
        gotoView = v.findViewById(R.id.tv_goto);
        gotoView.setOnClickListener(this);
        introView.setOnClickListener(this);
        // The views are already inflated here, so binding before setContentView fills them from
        // nounInfo if it has been set.
        bindData();
        dialog.setContentView(v);
        // setContentView wraps the content in the sheet container; its parent is made transparent
        // so the layout's own background shows.
        View parentView = (View) v.getParent();
        parentView.setBackground(new ColorDrawable(0));

        try {
            // BottomSheetBehavior.from throws if the parent has no bottom sheet behavior, and that
            // case is ignored silently.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parentView);
            behavior.setSkipCollapsed(true);
            behavior.setHideable(true);
            // The content has no height until it is laid out, so the peek height is set by a
            // one-shot layout listener.
            parentView.getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, behavior, v, parentView));
        } catch (Exception e) {
        }

        return dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // Routing needs a handler, noun data and redirect data, and the dialog is dismissed
            // and the click tracked even when routing is skipped or fails.
            if (uriHandler != null && nounInfo != null && nounInfo.getRedirect_data() != null) {
                try {
                    JsonObject objJson = GsonUtils.parseJsonObject(GsonUtils.toJson(nounInfo.getRedirect_data()));
                    ((SaasRouter) uriHandler).routeData(objJson, (Activity) v.getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        }
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void bindData() {
        // The titleView check makes calls before the views are inflated do nothing.
        if (nounInfo != null && titleView != null) {
            titleView.setText(nounInfo.getTitle());
            introView.setText(nounInfo.getIntro());
        }
    }

    public void setNounInfo(WikiNounInfoBean.DataBean nounInfo) {
        this.nounInfo = nounInfo;
        // Before the fragment is added, binding is left to onCreateDialog.
        if (isAdded()) {
            bindData();
        }
    }
}
