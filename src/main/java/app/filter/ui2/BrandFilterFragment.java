/*
 * Runs a filter panel with a price range and a grid of brands, plus a popup that slides in and
 * lists every brand. parseFilterJson fills brandSorts, which holds every brand flattened out of
 * its letter groups, and filterRows, which holds the rows of the "brand" entry. It reads two JSON
 * strings that arrive through the fragment arguments or an EventBus StringPair. Selection lives in
 * three id lists. tempSelectedIds holds popup edits, and the popup's confirm copies it into
 * selectedIds, the panel's pending set. The panel's confirm then copies selectedIds into
 * selectedBrandIds and posts a FiveStringParams. EventBus delivery happens only between onResume
 * and onPause.
 */
package app.filter.ui2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import e.j.i.device.DensityUtils;

import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.bean.FilterBrandBean;
import com.privinia.zzkit.bean.FilterSort;
import com.privinia.zzkit.bean.SearchFilterSortBean;

import app.common.util.GsonUtils;
import e.j.i.device.KeyboardUtils;
import app.jd.cart.Logger;
import app.login.listener.LoginChecker;
import data.FiveStringParams;
import data.StringPair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BrandFilterFragment extends Fragment implements FilterAdapter.OnFilterListener, View.OnClickListener, BrandIndexAdapter.SelectListener {
    /**
     * Grid adapter for displayedSorts, created once in onViewCreated and kept across view
     * re-creation.
     */
    public FilterAdapter brandAdapter;
    public TextView topConfirmView;
    public BrandIndexAdapter brandListAdapter;


    public final List<FilterSort> brandSorts = new ArrayList<>();//筛选品牌数据

    public PopupWindow popupWindow;

    /**
     * parseFilterJson replaces this list with the bean's own rows list rather than filling it, so
     * edits to is_checked here also change that bean's rows.
     */
    public List<FilterSort> filterRows = new ArrayList<>();
    /**
     * Read from row_total and set to 0 when that is absent; it only decides whether the grid is
     * cut at 17 rows. It keeps its old value when parsed JSON has no "brand" entry.
     */
    public int rowTotal;
    /**
     * The list actually given to brandAdapter. When cut, it holds the first 17 rows plus one extra
     * entry with row id "-1".
     */
    public List<FilterSort> displayedSorts = new ArrayList<>();
    public TextView brandDescView;

    /**
     * Both margins are computed in onAttach and read in onViewCreated and showPopup, so they are
     * zero if those run before attachment.
     */
    public int priceTopMargin;
    public int popPadding;
    public EditText highPriceInput;
    public EditText lowPriceInput;
    /**
     * Prices saved by the last confirm or clearPriceInput. restoreFilterState writes them back
     * into the inputs.
     */
    public String highPrice;
    public String lowPrice;
    //记录品牌筛选选中状态
    public final List<String> selectedBrandIds = new ArrayList<>();
    public List<String> selectedIds = new ArrayList<>();//一级页面临时选中的brand_id
    public List<String> tempSelectedIds = new ArrayList<>();//二级页面临时选中的brand_id

    public Context context;
    /**
     * buildSelectedNames looks names up in this list, not in brandSorts. It stays null until
     * confirm, showPopup or restoreFilterState sets it, and until then every name string is empty.
     */
    public List<FilterSort> brandSortCopy;
    public View rootView;

    /**
     * Both lists are cleared first, so a parse that fails leaves them empty, not stale. Brands are
     * flattened in group order, skipping null groups, null lists and null entries: groups
     * [A:[x,null], B:null] give brandSorts [x].
     */
    public final void parseFilterJson(String searchFilterSortBeanJson, String brandLetterListJson) {
        this.brandSorts.clear();
        this.filterRows.clear();

        List<FilterBrandBean> allBrandBeeenList = GsonUtils.fromJsonType(brandLetterListJson, new TypeToken<List<FilterBrandBean>>() {
        }.getType());
        if (allBrandBeeenList != null && allBrandBeeenList.size() > 0) {
            int allBrandBeeenSize = allBrandBeeenList.size();
            for (int i = 0; i < allBrandBeeenSize; i++) {
                FilterBrandBean brandBean = allBrandBeeenList.get(i);
                if (brandBean != null && brandBean.list != null) {
                    int size = brandBean.list.size();
                    for (int j = 0; j < size; j++) {
                        if (brandBean.list.get(j) != null) {
                            this.brandSorts.add(brandBean.list.get(j));
                        }
                    }
                }
            }
        }

        List<SearchFilterSortBean.FilterBean> searchFilterSortBean = GsonUtils.fromJsonType(searchFilterSortBeanJson, new TypeToken<ArrayList<SearchFilterSortBean.FilterBean>>() {
        }.getType());

        if (searchFilterSortBean != null && !searchFilterSortBean.isEmpty()) {
            int size = searchFilterSortBean.size();
            for (int i = 0; i < size; i++) {
                // TextUtils.equals tolerates a null type. Only the first "brand" bean counts,
                // because the return on the next lines ends the loop.
                if (TextUtils.equals(searchFilterSortBean.get(i).type, "brand")) {
                    // This replaces the list instead of filling it; a bean without rows leaves an
                    // empty list.
                    filterRows = searchFilterSortBean.get(i).rows != null ? searchFilterSortBean.get(i).rows : new ArrayList<FilterSort>();
                    rowTotal = searchFilterSortBean.get(i).row_total != null ? searchFilterSortBean.get(i).row_total : 0;
                    return;
                }
            }
        }
    }

    @Override
    public void onItemSelected(String brandId) {
        // Toggles the id in the pending panel set: a second tap on the same brand removes it
        // again. If the view is not created yet, brandDescView is null and the exception is caught
        // and printed.
        try {
            if (selectedIds.contains(brandId)) {
                selectedIds.remove(brandId);
            } else {
                selectedIds.add(brandId);
            }
            Logger.logInfo("111111", "临时选中的id = " + Arrays.asList(selectedIds));
            brandDescView.setText(buildSelectedNames());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void initFilterData(StringPair sortAndLetterJson) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_filter_sort_brand", sortAndLetterJson.first);
        bundle.putString("bundle_filter_brand_letter", sortAndLetterJson.second);
        this.setArguments(bundle);

        parseFilterJson(sortAndLetterJson.first, sortAndLetterJson.second);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            String lowPrice = lowPriceInput.getText().toString();
            String highPrice = highPriceInput.getText().toString();
            try {
                // The prices are compared only when both are filled. When low exceeds high, both
                // the fields and the saved values are swapped: "200" and "50" become low "50" and
                // high "200". If either one fails to parse, the click is tracked and the method
                // returns without confirming.
                if (!TextUtils.isEmpty(lowPrice)
                        && !TextUtils.isEmpty(highPrice)) {
                    try {
                        if (Float.parseFloat(lowPrice) > Float.parseFloat(highPrice)) {
                            lowPriceInput.setText(highPrice);
                            highPriceInput.setText(lowPrice);
                            String temp = lowPrice;
                            lowPrice = highPrice;
                            highPrice = temp;
                        }
                    } catch (Exception e) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            this.lowPrice = lowPrice;
            this.highPrice = highPrice;

            // Promotes the pending panel selection to the confirmed set. This is the only path,
            // besides restoreFilterState, that writes selectedBrandIds.
            selectedBrandIds.clear();
            selectedBrandIds.addAll(selectedIds);

            // Joins the ids with commas, for example [a, b] gives "a,b". An empty selection gives
            // "".
            String brandIds = "";
            for (int i = 0; i < selectedBrandIds.size(); i++) {
                brandIds = TextUtils.isEmpty(brandIds) ? selectedBrandIds.get(i) : brandIds + "," + selectedBrandIds.get(i);
            }
            Logger.logInfo("111111", "选中的id = " + brandIds);
            String className = getActivity().getClass().getCanonicalName();

            // brandSortCopy is refreshed before buildSelectedNames so the posted names match the
            // current brand list.
            brandSortCopy = LoginChecker.copyList(brandSorts);
            FiveStringParams stringParams = new FiveStringParams(lowPrice, highPrice, brandIds, buildSelectedNames(), className);
            EventBus.getDefault().post(stringParams);

            KeyboardUtils.hideKeyboard(requireActivity());

        } else if (v.getId() == R.id.tv_reset) {
            Logger.logInfo("111111", "点击重置");
            // Reset clears only the pending state and the inputs. selectedBrandIds and the saved
            // prices keep their values until the next confirm.
            selectedIds.clear();
            if (brandAdapter != null) {
                brandAdapter.clearSelection();
            }
            lowPriceInput.setText("");
            highPriceInput.setText("");
            brandDescView.setText("");

        } else if (v.getId() == R.id.tv_top_confirm) {
            Logger.logInfo("111111", "二级页面点击确定");
            // Adopts the popup's temp ids as the pending panel selection. It then rewrites
            // is_checked on each displayed row so the grid matches, which costs rows times ids
            // comparisons.
            selectedIds.clear();
            selectedIds.addAll(tempSelectedIds);
            for (FilterSort sort1 : displayedSorts) {
                sort1.is_checked = 0;
                for (String temp : selectedIds) {
                    if (TextUtils.equals(sort1.row_id, temp)) {
                        sort1.is_checked = 1;
                    }
                }
            }
            brandAdapter.setItems(displayedSorts);
            brandDescView.setText(buildSelectedNames());

            if (popupWindow != null)
                popupWindow.dismiss();

        } else if (v.getId() == R.id.iv_top_back) {

            // Back dismisses without copying tempSelectedIds, so choices made in the popup are
            // dropped.
            if (popupWindow != null)
                popupWindow.dismiss();
        }
        // Every click path ends here except the early return after a price parse failure, which
        // tracks on its own.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Gives every grid cell a 4dp inset on all four sides, so neighbouring cells sit 8dp apart.
     * The dp conversion uses the fragment's context, which onAttach must already have set.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public int space = 4;

        public SpaceItemDecoration() {
            space = DensityUtils.dpToPx(context, space);
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
            rect.set(space, space, space, space);
        }
    }

    public static EditText getHighPriceInput(BrandFilterFragment fragment) {
        return fragment.highPriceInput;
    }

    public static EditText getLowPriceInput(BrandFilterFragment fragment) {
        return fragment.lowPriceInput;
    }

    /**
     * The arguments are empty, so onCreate finds both JSON keys absent and passes nulls to
     * parseFilterJson.
     */
    public static BrandFilterFragment newInstance() {
        BrandFilterFragment brandFilterFragment = new BrandFilterFragment();
        Bundle args = new Bundle();
        brandFilterFragment.setArguments(args);
        return brandFilterFragment;
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public void showPopup(Activity activity, String brandIds) {

        int width = DensityUtils.dpToPx(activity, 315f);
        if (popupWindow == null) {
            final View brandView = activity.getLayoutInflater().inflate(R$layout.popwindow_product_list_select, null);
            popupWindow = new PopupWindow(brandView, width, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setClippingEnabled(false);
            RecyclerView brandListView = brandView.findViewById(R.id.rcv_list);
            topConfirmView = brandView.findViewById(R.id.tv_top_confirm);
            ImageView topBackView = brandView.findViewById(R.id.iv_top_back);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) topBackView.getLayoutParams();
            // popPadding is 44dp minus the status bar height from onAttach, and it places the back
            // button under the padding added below.
            layoutParams.topMargin = popPadding;
            layoutParams.validate();
            brandView.findViewById(R.id.iv_top_back).setOnClickListener(this);

            popupWindow.setAnimationStyle(R.style.anim_pop_right);
            brandListAdapter = new BrandIndexAdapter(BrandFilterFragment.this);
            brandListView.setAdapter(brandListAdapter);
            brandListView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            StickyHeaderDecoration decoration = new StickyHeaderDecoration(brandListAdapter);
            Drawable divider = activity.getResources().getDrawable(R$drawable.wiki_all_brand_list_divider);
            if (divider == null) {
                throw new IllegalArgumentException("Drawable cannot be null.");
            }
            decoration.divider = divider;
            brandListView.addItemDecoration(decoration);

        }

        // Dismissing first means a repeated call re-shows the popup instead of showing it twice.
        popupWindow.dismiss();
        View contentView = popupWindow.getContentView();
        // Clipping is off, so the content could draw under the status bar; top padding of that
        // bar's height keeps it clear.
        contentView.setPadding(0, DensityUtils.getStatusBarHeight(activity), 0, 0);
        brandSortCopy = LoginChecker.copyList(brandSorts);
        // The adapter shares brandSorts itself, so is_checked flags set elsewhere show in the
        // popup list.
        brandListAdapter.items = brandSorts;
        brandListAdapter.notifyDataSetChanged();
        topConfirmView.setOnClickListener(this);
        brandListAdapter.setSelectedIds(brandIds);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), 0, activity.getResources().getDisplayMetrics().widthPixels - width, 0);

    }

    //恢复筛选状态
    public void restoreFilterState(String brandIds, String tempSelectedBrandIds) {
        // brandIds is the confirmed comma list, and tempSelectedBrandIds adds extra pending ids on
        // top of it. All checks are cleared before the confirmed ids are marked, so brands missing
        // from brandIds end up unchecked.
        Logger.logInfo("111111", "展开 brand_ids = " + brandIds);
        Logger.logInfo("111111", "临时 brand_ids = " + tempSelectedBrandIds);
        this.selectedBrandIds.clear();
        if (!TextUtils.isEmpty(brandIds)) {
            this.selectedBrandIds.addAll(Arrays.asList(brandIds.split(",")));
        }

        selectedIds = LoginChecker.copyList(this.selectedBrandIds);
        for (FilterSort sort : filterRows) {
            sort.is_checked = 0;
        }
        for (FilterSort sort : brandSorts) {
            sort.is_checked = 0;
        }

        if (!TextUtils.isEmpty(brandIds)) {
            String[] split = brandIds.split(",");

            for (int i = 0; i < filterRows.size(); i++) {
                FilterSort sort = filterRows.get(i);
                for (String brand_id : split) {
                    if (TextUtils.equals(sort.row_id, brand_id)) {
                        sort.is_checked = 1;
                    }
                }
            }


            for (int i = 0; i < brandSorts.size(); i++) {
                FilterSort sort = brandSorts.get(i);
                sort.is_checked = 0;
                for (String brandId : split) {
                    if (TextUtils.equals(sort.row_id, brandId)) {
                        sort.is_checked = 1;
                    }
                }
            }
        }

        // Cuts the grid when more rows exist than are shown. rowTotal 30 with 20 rows gives 17
        // rows plus the "-1" entry, 18 items in all. rowTotal 30 with only 10 rows shows all 10
        // with no extra entry.
        displayedSorts = LoginChecker.copyList(filterRows);
        if (rowTotal > 17 && displayedSorts.size() >= 17) {
            displayedSorts = displayedSorts.subList(0, 17);
            displayedSorts.add(new FilterSort("-1", "全部品牌"));
        }

        // Extra ids join selectedIds without duplicates and are checked only in displayedSorts,
        // not in brandSorts.
        if (!TextUtils.isEmpty(tempSelectedBrandIds)) {
            int size = tempSelectedBrandIds.split(",").length;
            for (int i = 0; i < size; i++) {
                if (!selectedIds.contains(tempSelectedBrandIds.split(",")[i])){
                    selectedIds.add(tempSelectedBrandIds.split(",")[i]);
                }
                for (FilterSort sort : displayedSorts) {
                    if (sort.row_id.equals(tempSelectedBrandIds.split(",")[i])) {
                        sort.is_checked = 1;
                    }
                }
            }
        }

        brandSortCopy = LoginChecker.copyList(brandSorts);
        brandAdapter.setItems(displayedSorts);
        // Names follow the order of brandIds and are joined with "、". An id with no matching brand
        // adds nothing.
        String brandNames = "";
        if (!TextUtils.isEmpty(brandIds)) {
            for (String brandId : brandIds.split(",")) {
                for (FilterSort sort : brandSorts) {
                    if (TextUtils.equals(sort.row_id, brandId)) {
                        if (TextUtils.isEmpty(brandNames)) {
                            brandNames = sort.row_name;
                        } else {
                            brandNames = brandNames + "、" + sort.row_name;
                        }
                    }
                }
            }
        }
        brandDescView.setText(brandNames);

        lowPriceInput.setText(lowPrice);
        highPriceInput.setText(highPrice);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onSpecialItemClick() {
        String brandIds = "";

        for (int i = 0; i < selectedIds.size(); i++) {
            if (TextUtils.isEmpty(brandIds)) {
                brandIds = selectedIds.get(i);
            } else {
                brandIds = brandIds + "," + selectedIds.get(i);
            }
        }
        tempSelectedIds = LoginChecker.copyList(selectedIds);
        showPopup(requireActivity(), brandIds);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Both margins are fixed dp minus the status bar height. At density 3, 50dp is 150px, and
        // with a 72px bar priceTopMargin is 78px. The result goes negative if the bar is taller
        // than the dp value.
        int statusBarHeight = DensityUtils.getStatusBarHeight(this.context);
        priceTopMargin = DensityUtils.dpToPx(this.context, 50) - statusBarHeight;
        popPadding = DensityUtils.dpToPx(this.context, 44) - statusBarHeight;

        Logger.logInfo("1111", "statusBarHeight = " + statusBarHeight + " popPadding = " + popPadding);
    }

    @Override
    public void onItemChosen(String brandId, String brandName) {
        if (tempSelectedIds.contains(brandId)) {
            tempSelectedIds.remove(brandId);
        } else {
            tempSelectedIds.add(brandId);
        }
        Logger.logInfo("111111", "一级临时选中的id = " + Arrays.asList(selectedIds));
        Logger.logInfo("111111", "二级临时选中的id = " + Arrays.asList(tempSelectedIds));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may come from newInstance (empty) or from initFilterData (both JSON strings),
        // so data survives re-creation of the fragment.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String sort = arguments.getString("bundle_filter_sort_brand");
            String brandLetter = arguments.getString("bundle_filter_brand_letter");
            parseFilterJson(sort, brandLetter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated tree is cached, so a re-created view hierarchy reuses the same views and
        // the rows already bound to them.
        if (rootView == null) {
            rootView = inflater.inflate(R$layout.filter_drawer, container, false);
        }
        return rootView;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {

        lowPriceInput = view.findViewById(R.id.et_low_price);
        highPriceInput = view.findViewById(R.id.et_high_price);
        TextView priceTitle = view.findViewById(R.id.tv_price_title);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) priceTitle.getLayoutParams();
        layoutParams.topMargin = priceTopMargin;
        layoutParams.validate();
        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);

        RecyclerView rvSort = view.findViewById(R.id.rv_sort);
        brandDescView = view.findViewById(R.id.tv_brand_desc);

        // The adapter, layout manager and spacing decoration are attached only once. Without this
        // guard, a reused rootView would gain another decoration each time.
        if (brandAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            brandAdapter = new FilterAdapter(this);
            rvSort.setLayoutManager(gridLayoutManager);
            rvSort.setAdapter(brandAdapter);
            rvSort.addItemDecoration(new SpaceItemDecoration());
        }

        displayedSorts = LoginChecker.copyList(filterRows);
        // The same 17-row cut as in restoreFilterState, so the first display and later restores
        // match.
        if (rowTotal > 17 && filterRows.size() >= 17) {
            displayedSorts = displayedSorts.subList(0, 17);
            displayedSorts.add(new FilterSort("-1", "全部品牌"));
        }
        brandAdapter.setItems(displayedSorts);
        brandDescView.setText(buildSelectedNames());
        highPriceInput.addTextChangedListener(new DinTypefaceWatcherA());
        lowPriceInput.addTextChangedListener(new DinTypefaceWatcherB());
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    /**
     * Normalises the high price as it is typed. A leading "." gets a "0" in front, and the text is
     * run through getFinanceNumber. When the result differs, setText fires this watcher again, and
     * the cycle ends once the text equals its normalised form; the cursor then moves to the end.
     */
    private class DinTypefaceWatcherA implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            if (text.startsWith(".")) {
                text = "0" + text;
            }
            String financeNumber = app.common.util.StringUtils.getFinanceNumber(text);
            if (!TextUtils.equals(s.toString(), financeNumber)) {
                highPriceInput.setText(financeNumber);
                try {
                    highPriceInput.setSelection(financeNumber.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Same normalisation as the high-price watcher, applied to the low-price field.
     */
    private class DinTypefaceWatcherB implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            if (text.startsWith(".")) {
                text = "0" + text;
            }
            String financeNumber = app.common.util.StringUtils.getFinanceNumber(text);
            if (!TextUtils.equals(s.toString(), financeNumber)) {
                lowPriceInput.setText(financeNumber);
                try {
                    lowPriceInput.setSelection(financeNumber.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Builds names from the is_checked flags in brandSorts, in list order, and not from any id
     * list. It can therefore differ from buildSelectedNames after unconfirmed grid taps.
     */
    public String getSelectedSortNames() {
        String detailNames = "";
        for (FilterSort sort1 : brandSorts) {
            if (sort1.is_checked == 1) {
                if (TextUtils.isEmpty(detailNames)) {
                    detailNames = sort1.row_name;
                } else {
                    detailNames = detailNames + "、" + sort1.row_name;
                }
            }
        }
        return detailNames;
    }

    /**
     * Names follow brandSortCopy order, not selection order: a copy of [A(1), B(2)] with selected
     * ids [2, 1] gives "A、B". It returns "" when either list is null.
     */
    public String buildSelectedNames() {
        String detailNames = "";
        if (selectedIds != null && brandSortCopy != null) {
            for (FilterSort sort : brandSortCopy) {
                for (int j = 0; j < selectedIds.size(); j++) {
                    if (sort.row_id.equals(selectedIds.get(j))) {
                        if (TextUtils.isEmpty(detailNames)) {
                            detailNames = sort.row_name;
                        } else {
                            detailNames = detailNames + "、" + sort.row_name;
                        }
                    }
                }
            }
        }
        return detailNames;
    }

    /**
     * Clears both the fields and the saved prices, so a later restoreFilterState will not bring
     * old prices back. A failure, such as the inputs not yet bound, is caught and printed.
     */
    public void clearPriceInput() {
        try {
            highPriceInput.setText("");
            lowPriceInput.setText("");
            this.highPrice = "";
            this.lowPrice = "";
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
