/*
 * Shows a list of shop rows in a bottom sheet whose height follows the list. setData must run
 * before the fragment is created: it stores the rows and builds the adapter. onCreate then
 * dismisses when no rows were given and reads the screen height. onCreateDialog inflates the
 * layout, attaches the adapter and registers SheetHeightListener, which reads the recycler, the
 * behavior and the height cap through the static accessors.
 */
package detail.buysheet;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import e.j.i.device.DensityUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import app.share.sheet.SafeDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.detail_haojia.R;

import java.util.List;

public class BuySheetDialog extends SafeDialogFragment implements View.OnClickListener {


    public BottomSheetBehavior behavior;
    /**
     * Used as a pixel value until onCreate replaces it with the display height; computeMaxHeight
     * reads it.
     */
    public int screenHeight = 1920;
    public List<JsonObject> items;

    public ShopItemAdapter adapter;
    public RecyclerView recycler;
    public ShopItemAdapter.BuySheetCallback callback;

    /**
     * Only reaches an adapter that already exists and is not stored, so it has no effect unless
     * setData ran first.
     */
    public void setActionCallback(ShopItemAdapter.ShopActionCallback actionCallback) {
        if (adapter != null) {
            adapter.actionCallback = actionCallback;
        }
    }

    /**
     * The callback is kept, but it is only copied into the current adapter; setData builds a fresh
     * adapter without it, so call setData first.
     */
    public void setSheetCallback(ShopItemAdapter.BuySheetCallback t) {
        this.callback = t;
        if (adapter != null) {
            adapter.sheetCallback = callback;
        }
    }


    /**
     * Cap for the sheet height: screenHeight less what DensityUtils.dpToPx returns for 160, so the
     * sheet never covers the full screen.
     */
    public static int computeMaxHeight(BuySheetDialog sheet) {
        return sheet.screenHeight - DensityUtils.dpToPx(sheet.getContext(), 160);
    }

    public static RecyclerView getRecycler(BuySheetDialog sheet) {
        return sheet.recycler;
    }

    public static BottomSheetBehavior getBehavior(BuySheetDialog sheet) {
        return sheet.behavior;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast requires the superclass to return a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View root = View.inflate(getContext(), R.layout.sheet_dialog_detail_buy_new, null);

        recycler = root.findViewById(R.id.list);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        dialog.setContentView(root);
        // After setContentView the content's parent is the sheet container, and
        // BottomSheetBehavior.from needs that view, whose layout params carry the behavior.
        View rootView = (View) root.getParent();
        behavior = BottomSheetBehavior.from(rootView);

        ViewTreeObserver vto = recycler.getViewTreeObserver();
        // Fires on a later layout pass, once the rows are measured, so the sheet can be sized to
        // them.
        vto.addOnGlobalLayoutListener(new SheetHeightListener(this, rootView));

        // A transparent container leaves the inflated layout to draw the sheet's background.
        rootView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        // The adapter comes from setData; without it the list stays empty.
        recycler.setAdapter(adapter);
        return dialog;
    }

    public void setData(List<JsonObject> items, Activity activity) {
        this.items = items;
        adapter = new ShopItemAdapter(items);
        adapter.setActivity(activity);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only records the click for analytics; nothing else happens.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // nothing to show without data
        if (items == null) {
            dismiss();
            return;
        }
        screenHeight = getResources().getDisplayMetrics().heightPixels;


    }

}
