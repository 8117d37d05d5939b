/*
 * Filter bar with sort, brand and more buttons: filter JSON, from the arguments or from
 * setFilterData, is parsed into sort and brand rows, and each button opens its popup or reports to
 * a FilterCallback taken from the parent fragment or the activity. Sort picks and confirmed brand
 * picks are posted as a FilterChangeEvent carrying sortId, the comma-separated selectedIds and the
 * activity's class name. While resumed, the fragment is registered on the default EventBus and
 * receives all-brand lists and drawer filter results, which update selectedIds and the labels.
 * Opening either popup dismisses the other, so at most one is showing.
 */
package app.filter.ui2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.compat.R;
import com.privinia.zzkit.bean.FilterBrandBean;
import com.privinia.zzkit.bean.FilterSort;
import com.privinia.zzkit.bean.SearchFilterSortBean;

import app.common.util.GsonUtils;
import data.FiveStringParams;
import data.FilterChangeEvent;
import data.StringPair;
import app.jd.cart.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FilterBarFragment extends Fragment {
    /**
     * Comma-separated brand row ids, e.g. "12,34". Set by the brand popup's confirm or by drawer
     * events, and read to pre-check popup rows and to build the brand label.
     */
    public String selectedIds;
    /**
     * Names handed to the callback. Cleared to an empty string whenever the brand popup opens or
     * the more button is clicked.
     */
    public String selectedNames;
    /**
     * Decides whether the brand button and its arrow are shown; in this class it is applied to the
     * views only in onViewCreated.
     */
    public boolean brandShow;
    public ArrayList<SearchFilterSortBean.FilterBean> filterBeans;
    public TextView sortText;
    public TextView brandText;
    public TextView moreText;
    public ImageView brandArrow;
    public FilterCallback callback;
    public View rootView;
    /**
     * Built lazily on the first sort click, and set to null by setFilterData so that the next
     * click rebuilds it with the new rows.
     */
    public SortPopupWindow sortPopup;
    public FilterGridPopup brandPopup;
    /**
     * Index into sortRows of the chosen sort; index 0 is the default entry, labelled with the tab
     * name.
     */
    public int sortIndex;
    public SearchFilterSortBean.FilterBean sortFilter;
    public SearchFilterSortBean.FilterBean brandFilter;
    /**
     * row_id of the chosen sort. It starts as the first sort row's id and is sent in every
     * FilterChangeEvent.
     */
    public String sortId;
    public List<FilterSort> sortRows = null;
    public List<FilterSort> brandRows = null;
    /**
     * Brand rows gathered from every StringPair event and used as a fallback when naming selected
     * ids; this class only ever appends to it.
     */
    public final List<FilterSort> allBrandRows = new ArrayList<>();

    /**
     * Replaces the filter data at runtime. The sort popup is dropped because it holds the old
     * rows, while the brand popup is reused because setData refills it on every open.
     */
    public void setFilterData(String json, boolean brandShow) {
        this.brandShow = brandShow;
        if (this.sortPopup != null && this.sortPopup.isShowing()) {
            this.sortPopup.dismiss();
        }
        this.sortPopup = null;
        this.filterBeans = GsonUtils.fromJsonType(json, new FilterBeanListTokenAlt(this).getType());
        initSortType();
        // Resets the sort choice when the new data has fewer sort rows; for example, index 5 with
        // 3 rows falls back to 0.
        if (this.sortRows == null || this.sortIndex >= this.sortRows.size()) {
            this.sortIndex = 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (null != bundle) {
            // Keys are "filter_data", a JSON list of filter groups, and "brand_show", which is
            // false when absent.
            String json = bundle.getString("filter_data");
            this.brandShow = bundle.getBoolean("brand_show", false);
            this.filterBeans = GsonUtils.fromJsonType(json, new FilterBeanListToken(this).getType());
        }
        // The activity check runs after this one, so when both the parent fragment and the
        // activity implement FilterCallback, the activity wins.
        if (getParentFragment() != null && getParentFragment() instanceof FilterCallback) {
            this.callback = (FilterCallback) getParentFragment();
        }
        if (requireActivity() instanceof FilterCallback) {
            this.callback = (FilterCallback) requireActivity();
        }
        initSortType();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreations and returned again instead of being
        // inflated anew.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.filter_bar_fragment, container, false);
        }
        return this.rootView;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.sortText = view.findViewById(R.id.tv_filter_sort);
        this.brandText = view.findViewById(R.id.tv_filter_brand_sort);
        this.moreText = view.findViewById(R.id.tv_filter_more);
        this.brandArrow = view.findViewById(R.id.iv_brand_arrow);
        this.sortText.setOnClickListener(this::onSortClick);
        this.brandText.setOnClickListener(this::onBrandClick);
        this.moreText.setOnClickListener(this::onMoreClick);
        this.brandText.setVisibility(this.brandShow ? View.VISIBLE : View.GONE);
        this.brandArrow.setVisibility(this.brandShow ? View.VISIBLE : View.GONE);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registration lasts only while resumed, so events posted while paused are not delivered
        // here. The isRegistered checks keep resume and pause from registering twice or
        // unregistering when not registered.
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

    /**
     * Scans filterBeans for groups typed "sort" and "brand" and resets sortId to the first sort
     * row's id. A later group of the same type replaces an earlier one, and fields from earlier
     * data stay when the new list lacks that type.
     */
    public final void initSortType() {
        if (this.filterBeans != null) {
            for (int i = 0; i < this.filterBeans.size(); ++i) {
                if (TextUtils.equals(this.filterBeans.get(i).type, "sort")) {
                    this.sortFilter = this.filterBeans.get(i);
                    this.sortRows = this.sortFilter.rows;
                    if (this.sortRows != null && this.sortRows.size() > 0) {
                        this.sortId = this.sortRows.get(0).row_id;
                    }
                } else if (TextUtils.equals(this.filterBeans.get(i).type, "brand")) {
                    this.brandFilter = this.filterBeans.get(i);
                    this.brandRows = this.brandFilter.rows;
                }
            }
        }
    }

    public String getSelectedIds() {
        return this.selectedIds;
    }

    public String getSelectedNames() {
        return this.selectedNames;
    }

    /**
     * Restores the closed arrow. For index 0 it shows tab_name, or "综合" when that is missing or
     * empty, in the normal colour; for any other index it shows that row's name in the highlight
     * colour, so a non-zero index needs sortRows to hold it.
     */
    public final void updateSortLabel(int sortIndex) {
        this.sortText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.angle_down_4, 0);
        if (sortIndex == 0) {
            if (this.sortFilter == null) {
                this.sortText.setText("综合");
            } else {
                this.sortText.setText(TextUtils.isEmpty(this.sortFilter.tab_name) ? "综合" : this.sortFilter.tab_name);
            }

            this.sortText.setTextColor(ContextCompat.getColor(this.requireActivity(), R.color.color333));
        } else {
            this.sortText.setText(this.sortRows.get(sortIndex).row_name);
            this.sortText.setTextColor(ContextCompat.getColor(this.requireActivity(), R.color.product_color));
        }

    }

    @SensorsDataInstrumented
    public final void onSortClick(View view) {
        // With no sort rows, the click is only tracked.
        if (this.sortRows != null && !this.sortRows.isEmpty()) {
            List<FilterSort> sorts = this.sortRows;
            // Closing the brand popup first keeps at most one popup on screen.
            if (this.brandPopup != null && this.brandPopup.isShowing()) {
                this.brandPopup.dismiss();
            }

            if (this.sortPopup != null && this.sortPopup.isShowing()) {
                this.sortPopup.dismiss();
            } else {
                // The popup is built on the first click after the filter data is set, so the sort
                // rows it shows are those present on that click.
                if (this.sortPopup == null) {
                    // Picking a row stores its index and id, refreshes the label, and posts a
                    // FilterChangeEvent with the current brand ids and the activity's class name.
                    this.sortPopup = new SortPopupWindow(this.requireActivity(), sorts, (pos) -> {
                        this.sortIndex = pos;
                        this.updateSortLabel(this.sortIndex);
                        this.sortId = this.sortRows.get(pos).row_id;
                        String cls = this.getActivity().getClass().getCanonicalName();
                        FilterChangeEvent event = new FilterChangeEvent(this.sortId, this.getSelectedIds(), cls);
                        EventBus.getDefault().post(event);
                    });
                }

                // When the popup closes, the label returns to its settled look, dropping the
                // open-state colour and arrow set just below.
                this.sortPopup.setOnDismissListener(() -> {
                    this.updateSortLabel(this.sortIndex);
                });
                this.sortPopup.show(view, this.sortIndex);
                this.sortText.setTextColor(ContextCompat.getColor(this.requireActivity(), R.color.product_color));
                this.sortText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.angle_down_5, 0);
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onBrandClick(View view) {
        // In this class brandRows is assigned only together with brandFilter, so
        // brandFilter.row_total is available whenever rows exist.
        if (this.brandRows != null && !this.brandRows.isEmpty()) {
            if (this.sortPopup != null && this.sortPopup.isShowing()) {
                this.sortPopup.dismiss();
            }

            if (this.brandPopup != null && this.brandPopup.isShowing()) {
                this.brandPopup.dismiss();
            } else {
                if (this.brandPopup == null) {
                    // Built once with four columns; FilterFragmentListener gives the popup a way
                    // back to this fragment.
                    this.brandPopup = new FilterGridPopup(this.requireActivity(), 4, new FilterFragmentListener(this));
                }

                // Closing the popup, whether by confirm or otherwise, rebuilds the brand label
                // from selectedIds.
                this.brandPopup.setOnDismissListener(this::updateBrandLabel);
                // Refilled on every open so the grid pre-checks the ids currently in selectedIds.
                this.brandPopup.setData(this.brandRows, this.brandFilter.row_total, this.getSelectedIds());
                this.brandPopup.showAtAnchor(view);
                this.selectedNames = "";
                this.brandText.setTextColor(ContextCompat.getColor(this.requireActivity(), R.color.product_color));
                this.brandArrow.setImageResource(R.drawable.angle_down_5);
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onMoreClick(View view) {
        // selectedNames is cleared first, so the callback below always receives an empty name
        // string.
        this.selectedNames = "";
        Activity mActivity = this.requireActivity();
        if (mActivity != null) {
            Window window = mActivity.getWindow();
            if (window != null) {
                // transparent status bar with the content laid out behind it
                int stateNavigationColor;
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(0);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // From API 23 the light status bar flag is added, so status bar icons are drawn
                // dark over the content.
                if (Build.VERSION.SDK_INT >= 23) {
                    stateNavigationColor = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    stateNavigationColor = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                }
                mActivity.getWindow().getDecorView().setSystemUiVisibility(stateNavigationColor);
            }
        }

        if (this.sortPopup != null && this.sortPopup.isShowing()) {
            this.sortPopup.dismiss();
        }

        if (this.brandPopup != null && this.brandPopup.isShowing()) {
            this.brandPopup.dismiss();
        }

        // Hands the current brand ids to the host FilterCallback only after both popups have been
        // closed.
        if (this.callback != null) {
            this.callback.onFilterChanged(this.getSelectedIds(), this.getSelectedNames());
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Flattens each brand group's list from the JSON in pair.second into allBrandRows, skipping
     * null groups and null entries. Repeated events append again, so rows can repeat.
     */
    @Subscribe
    public void receiverAllBrandData(StringPair pair) {
        List<FilterBrandBean> allBrands = GsonUtils.fromJsonType(pair.second, new BrandListTypeToken(this).getType());
        if (allBrands != null && allBrands.size() > 0) {
            for (int i = 0; i < allBrands.size(); ++i) {
                FilterBrandBean brand = allBrands.get(i);
                if (brand != null && brand.list != null) {
                    int count = brand.list.size();
                    for (int j = 0; j < count; ++j) {
                        if (brand.list.get(j) != null) {
                            this.allBrandRows.add(brand.list.get(j));
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the brand label from selectedIds: the first row in brandRows whose id is selected,
     * else the first such row in allBrandRows, plus "..." when more than one id is selected. For
     * example, ids "12,34" with row 34 named A in brandRows gives "A...". The more button takes
     * the highlight colour whenever the label is non-empty.
     */
    public final void updateBrandLabel() {
        String ids = "";
        if (!TextUtils.isEmpty(this.selectedIds)) {
            String[] idsArray = this.selectedIds.split(",");

            int len;
            // The labeled break leaves the whole if block at the first match, so the order of
            // brandRows, not the order of selectedIds, decides which name is shown.
            label66:
            if (this.brandRows != null) {
                for (FilterSort e : this.brandRows) {
                    len = idsArray.length;

                    for (int j = 0; j < len; ++j) {
                        String ID = idsArray[j];
                        if (TextUtils.equals(ID, e.row_id)) {
                            ids = e.row_name;
                            break label66;
                        }
                    }
                }
            }

            // allBrandRows is searched only when brandRows gave no name.
            label51:
            if (TextUtils.isEmpty(ids)) {
                for (FilterSort e : this.allBrandRows) {
                    len = idsArray.length;

                    for (int j = 0; j < len; ++j) {
                        String ID = idsArray[j];
                        if (TextUtils.equals(ID, e.row_id)) {
                            ids = e.row_name;
                            break label51;
                        }
                    }
                }
            }

            // The suffix is added even when no name was found, so two unknown ids give the label
            // "..." in the highlight colour.
            if (idsArray.length > 1) {
                ids = ids + "...";
            }
        }

        // The arrow goes back to the closed icon in both branches below.
        this.brandArrow.setImageResource(R.drawable.angle_down_4);
        if (TextUtils.isEmpty(ids)) {
            this.brandText.setText("品牌");
            this.brandText.setTextColor(ContextCompat.getColor(this.requireActivity(), R.color.color333));
            this.moreText.setTextColor(ContextCompat.getColor(this.requireActivity(), R.color.color333));
        } else {
            this.brandText.setText(ids);
            this.brandText.setTextColor(ContextCompat.getColor(this.requireActivity(), R.color.product_color));
            this.moreText.setTextColor(ContextCompat.getColor(this.requireActivity(), R.color.product_color));
        }

    }

    /**
     * Takes the drawer's selection: params.third becomes selectedIds and decides the more button's
     * colour.
     */
    @Subscribe
    public void receiverDrawerFilter(FiveStringParams params) {
        this.selectedIds = params.third;
        Logger.logDebug("111111", "receiverDrawerFilter = " + this.selectedIds);
        String temp_ids = params.fourth;
        if (!TextUtils.isEmpty(params.third)) {
            this.moreText.setTextColor(ContextCompat.getColor(this.requireActivity(), R.color.product_color));
        } else {
            this.moreText.setTextColor(ContextCompat.getColor(this.requireActivity(), R.color.color333));
        }

        // updateBrandLabel resets the more button's colour from the brand label. The check below
        // runs after it so the highlight is kept when params.first or params.second is non-empty.
        this.updateBrandLabel();
        if (!TextUtils.isEmpty(params.first) || !TextUtils.isEmpty(params.second)) {
            this.moreText.setTextColor(ContextCompat.getColor(this.requireActivity(), R.color.product_color));
        }

    }

    /**
     * Clears the brand ids and returns sort to index 0 with its default label, then tells the host
     * through onReset.
     */
    public void resetFilter() {
        this.selectedIds = "";
        this.sortIndex = 0;
        this.updateSortLabel(this.sortIndex);
        this.moreText.setTextColor(ContextCompat.getColor(this.requireActivity(), R.color.color333));
        if (this.callback != null) {
            this.callback.onReset();
        }

    }

    public FilterBarFragment() {
    }
}
