/*
 * Shows the adapter's rows in a bottom-sheet dialog under a tab strip. loadContent stores the JSON
 * and context, then shows the dialog only if "navigation", "product_data" or "related_recommend"
 * is non-empty. onCreate dismisses when no JSON was stored and otherwise records the screen
 * height. onCreateDialog wires the RecyclerView, builds one tab per present section and links tab
 * taps to SheetTabSelectListener. It then fills the adapter and registers
 * SheetHeightLayoutListener to size the sheet after layout. The static accessors let those helper
 * classes read the fragment's fields.
 */
package app.detail.sheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.privinia.core.detail_long_article.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import e.j.i.device.DensityUtils;
import app.filter.core.Mapping;

import java.util.ArrayList;

public class ContentBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Created with the fragment, so setCallback can reach it before the dialog exists.
     */
    public ContentAdapter adapter = new ContentAdapter();
    public BottomSheetBehavior bottomSheetBehavior;
    public Context context;
    public LinearLayoutManager layoutManager;
    public PositionSelectListener listener;
    public JsonObject jsonData;
    /**
     * Placeholder until onCreate reads the real display height; getMaxHeight depends on it.
     */
    public int screenHeight = 1920;
    public RecyclerView recyclerView;
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Writes straight into the adapter, so it may be called before or after the dialog is built;
     * product and buy taps use it.
     */
    public void setCallback(Mapping callback) {
        ContentAdapter contentAdapter = this.adapter;
        if (contentAdapter != null) {
            contentAdapter.redirectCallback = callback;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view1 = View.inflate(getContext(), R.layout.sheet_dialog_detail_content, null);
        RecyclerView recyclerView2 = (RecyclerView) view1.findViewById(R.id.list);
        this.recyclerView = recyclerView2;
        CommonTabLayout commonTabLayout = (CommonTabLayout) view1.findViewById(R.id.ct_tab);
        this.layoutManager = new LinearLayoutManager(getContext());
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.tabEntities = new ArrayList<>();
        // The navigation tab, when present, always comes first, so tab indexes shift with the
        // data. With only products, the product tab is index 0.
        if (!DensityUtils.isEmpty(this.jsonData, "navigation")) {
            this.tabEntities.add(new TabEntity("文章目录"));
        }
        if (!DensityUtils.isEmpty(this.jsonData, "product_data")) {
            this.tabEntities.add(new TabEntity("文中商品"));
        }
        if (this.tabEntities.size() > 0) {
            this.adapter.setTabTitle(this.tabEntities.get(0).getTabTitle());
        }
        commonTabLayout.setTabData(this.tabEntities);
        // Uses the context saved by loadContent, not getContext().
        RecyclerView.SmoothScroller scroller = new TabSmoothScroller(this, this.context);
        commonTabLayout.setOnTabSelectListener(new SheetTabSelectListener(this, scroller));
        this.adapter.setData(this.jsonData, getActivity());
        // The listener is copied here once; a listener set after the dialog is created never
        // reaches the adapter.
        this.adapter.navListener = this.listener;
        dialog.setContentView(view1);
        // The container the dialog placed the layout in. It drives the sheet behaviour and
        // receives the computed height.
        View parentView = (View) view1.getParent();
        // The height is computed after layout because the list's measured height is unknown before
        // then.
        this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new SheetHeightLayoutListener(this, parentView));
        this.bottomSheetBehavior = BottomSheetBehavior.from(parentView);
        // Color value 0 is fully transparent, so only the inflated layout's own background shows.
        parentView.setBackground(new ColorDrawable(0));
        return dialog;
    }

    /**
     * Null JSON is ignored. Any exception while checking or showing is swallowed, and the sheet
     * simply does not appear.
     */
    public void loadContent(Context context2, FragmentManager fm, JsonObject jsonData2) {
        if (jsonData2 != null) {
            try {
                this.jsonData = jsonData2;
                this.context = context2;
                if (!DensityUtils.isEmpty(this.jsonData, "navigation") || !DensityUtils.isEmpty(this.jsonData, "product_data") || !DensityUtils.isEmpty(this.jsonData, "related_recommend")) {
                    show(fm, "content");
                }
            } catch (Exception e2) {
            }
        }
    }

    public void setListener(PositionSelectListener listener2) {
        this.listener = listener2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dismisses when loadContent never supplied data.
        if (this.jsonData == null) {
            dismiss();
        } else {
            this.screenHeight = getResources().getDisplayMetrics().heightPixels;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * Cap on the sheet's height: the screen height less DensityUtils.dpToPx of 160. For example,
     * if 160 comes to 480 px on a 1920 px screen, the cap is 1440.
     */
    public static int getMaxHeight(ContentBottomSheetFragment x0) {
        return x0.screenHeight - DensityUtils.dpToPx(x0.context, 160.0f);
    }

    public static ArrayList getTabEntities(ContentBottomSheetFragment x0) {
        return x0.tabEntities;
    }

    public static LinearLayoutManager getLayoutManager(ContentBottomSheetFragment x0) {
        return x0.layoutManager;
    }

    public static RecyclerView getRecyclerView(ContentBottomSheetFragment x0) {
        return x0.recyclerView;
    }

    public static ContentAdapter getAdapter(ContentBottomSheetFragment x0) {
        return x0.adapter;
    }

    public static Context getSavedContext(ContentBottomSheetFragment x0) {
        return x0.context;
    }

    public static BottomSheetBehavior getBottomSheetBehavior(ContentBottomSheetFragment x0) {
        return x0.bottomSheetBehavior;
    }
}
