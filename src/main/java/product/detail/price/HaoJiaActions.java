/*
 * Bottom sheet dialog fragment that shows a product's picture, price note and current spec above a
 * tabbed pager. Data passed to setBuyInfo is stored first. bindData applies it as soon as views
 * exist, either right away or from onViewCreated. bindData fills the header, hands the tab list to
 * the pager adapter, then selects the requested tab after a post. Selecting a page pushes the
 * stored hash id and attribute values into that page's fragment, and selecting a tab reports its
 * title to the listener. Dismissal clears rootView, so data set afterwards waits for the next view
 * creation.
 */
package product.detail.price;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewpager.widget.ViewPager;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.core.compat.common.widget.DDINBoldTextView;
import com.privinia.core.detail_long_article.bottomsheet.NoLastSpaceTextView;
import com.privinia.core.detail_product.R;
import com.privinia.core.product_detail.bean.WikiBuyInfoBea;

import biz.laenger.android.vpbs.ViewPagerBottomSheetDialogFragment;

import androidx.fragment.app.FragmentManager;

import app.filter.core.FilterContracts;
import app.filter.core.FilterEvents;
import app.filter.core.Mapping;

import e.j.i.device.DensityUtils;

import image.request.ImageRequest;

import product.attribute.ProductTabPagerAdapter;
import product.detail.holder.RealTimePriceViewHolder;

public class HaoJiaActions extends ViewPagerBottomSheetDialogFragment implements ViewPager.OnPageChangeListener, OnTabSelectListener {
    public static final String TAG = HaoJiaActions.class.getSimpleName();

    public HaoJiaTabListener listener;
    public View rootView;

    /**
     * pic
     */
    public ImageView picView;
    /**
     * price
     */
    public DDINBoldTextView priceView;
    /**
     * 规格说明
     */
    public NoLastSpaceTextView specsView;

    /**
     * Zero means not yet computed. onCreateView then sets it to screen width minus 134dp: a 1080px
     * screen at density 3 gives 1080 - 402 = 678px.
     */
    public int maxWidth;

    public Mapping uriHandler;
    public FilterEvents dataLoader;
    public FilterContracts stats;
    /**
     * TAB
     */
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public ProductTabPagerAdapter pagerAdapter;

    public String sourceTitle;
    public PriceRemindFragment.RemindSubmitListener buyCountListener;
    public RealTimePriceViewHolder.RealTimePriceListener cartListener;

    /**
     * The fields from here to selectedTab are written only by setBuyInfo and read by bindData and
     * the page and tab callbacks.
     */
    public WikiBuyInfoBea.DataBean buyInfo;
    public String hashId2;
    public String attrValues;
    public int selectedTab;

    public HaoJiaActions() {
    }

    public HaoJiaActions(String sourceTitle, Mapping uriHandler, FilterEvents dataLoader, FilterContracts stats, HaoJiaTabListener listener, PriceRemindFragment.RemindSubmitListener buyCountListener, RealTimePriceViewHolder.RealTimePriceListener cartListener) {
        this.sourceTitle = sourceTitle;
        this.uriHandler = uriHandler;
        this.dataLoader = dataLoader;
        this.stats = stats;
        this.listener = listener;
        this.buyCountListener = buyCountListener;
        this.cartListener = cartListener;
    }

    public void showDialog(FragmentManager manager) {
        show(manager, TAG);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            if (manager != null) {
                // Flushing queued transactions first lets isAdded see a show that is still
                // pending, so a quick second call does not add the fragment twice.
                manager.executePendingTransactions();
                if (!isAdded()) {
                    super.show(manager, tag);
                }
            }
        } catch (Exception e) {
            // If the guarded path throws, show is tried once more without the check, and a second
            // failure is swallowed.
            try {
                super.show(manager, tag);
            } catch (Exception ex) {
            }
        }
    }

    public void setBuyInfo(WikiBuyInfoBea.DataBean dataBean, String hashId, String attrValues, int selectedTab) {
        this.buyInfo = dataBean;
        this.hashId2 = hashId;
        this.attrValues = attrValues;
        this.selectedTab = selectedTab;
        // Without a view the data is only stored; onViewCreated binds it later.
        if (rootView != null) {
            bindData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_bottom_sheet_goto_buy, container, false);
        picView = rootView.findViewById(R.id.iv_pic);
        specsView = rootView.findViewById(R.id.tv_specs);

        priceView = rootView.findViewById(R.id.tv_price);
        tabLayout = rootView.findViewById(R.id.tl_title);
        viewPager = rootView.findViewById(R.id.view_pager);
        tabLayout.setOnTabSelectListener(this);

        if (maxWidth == 0) {
            maxWidth = DensityUtils.getScreenWidth(rootView.getContext()) - DensityUtils.dpToPx(getContext(), 134);
        }
        specsView.setMaxWidth(maxWidth);
        // Tapping the spec line reports the stored attribute values to the listener, then closes
        // the sheet.
        specsView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMoreClick(attrValues);
            }
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The adapter starts with no tab data; bindData fills tabBeans once buy info arrives.
        pagerAdapter = new ProductTabPagerAdapter(getChildFragmentManager(), dataLoader, uriHandler, stats, sourceTitle, buyCountListener, cartListener, listener);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindData();
    }

    public final void bindData() {
        // Returns without change until the buy info, its tab list and the views all exist, so
        // calling it early is harmless.
        if (buyInfo == null || viewPager == null || buyInfo.getTab_data() == null) {
            return;
        }

        if (buyInfo.getProduct() != null) {
            ImageRequest.ImageRequestBuilder imageBuilder = new ImageRequest.ImageRequestBuilder(picView);
            imageBuilder.placeholder = buyInfo.getProduct().getPro_pic();
            imageBuilder.into(picView);
            String priceNote = buyInfo.getProduct().getPro_price_note();

            if (!TextUtils.isEmpty(priceNote)) {
                // Only the first occurrence of this character is shrunk to 14dp; the true flag
                // makes the size density-independent. For a note "¥99起", index is 3 and the span
                // covers 3 to 4.
                int index = priceNote.indexOf("起");
                if (index >= 0) {
                    try {
                        SpannableString ss = new SpannableString(priceNote);
                        ss.setSpan(new AbsoluteSizeSpan(14, true), index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        priceView.setText(ss);
                    } catch (Exception e) {
                        priceView.setText(priceNote);
                    }

                } else {
                    priceView.setText(priceNote);
                }
            }

            try {
                // The prefix keeps its default style, and only the appended value, or the
                // placeholder when attributes are empty, gets the bold style. On failure the plain
                // concatenation is shown instead.
                SpannableStringBuilder ss = new SpannableStringBuilder("当前规格：");
                int start = ss.length();
                ss.append(TextUtils.isEmpty(buyInfo.getProduct().getAttr_values()) ? "请选择" : buyInfo.getProduct().getAttr_values());
                ss.setSpan(new TextAppearanceSpan(getContext(), R.style.product_style_333_bold), start, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                specsView.setText(ss);
            } catch (Exception e) {
                String value = "当前规格：" + buyInfo.getProduct().getAttr_values();
                specsView.setText(value);
            }
        } else {
            // Without product data the sheet closes and the tabs are not updated.
            dismissAllowingStateLoss();
            return;
        }


        pagerAdapter.tabBeans = buyInfo.getTab_data();
        pagerAdapter.notifyDataSetChanged();
        // Setting the adapter again after the change notice makes the pager rebuild its pages, and
        // the tab strip is then refreshed to the new titles.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.notifyDataSetChanged();

        // Posting waits until the pager has laid out. ViewPager does not fire onPageSelected when
        // setCurrentItem targets the page already shown, so that case calls it directly to push
        // the selection into the page.
        viewPager.post(() -> {
            if (viewPager.getCurrentItem() == selectedTab) {
                onPageSelected(selectedTab);
            }
            viewPager.setCurrentItem(selectedTab);
        });
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // The sheet container behind the content is made transparent. The behavior is then set
            // to skip the collapsed state, allow hiding and peek at 580dp. Any failure, such as a
            // missing dialog or view, is only printed.
            View parentView = (View) rootView.getParent();
            parentView.setBackground(new ColorDrawable(0));
            ViewPagerBottomSheetBehavior sheetBehavior = ViewPagerBottomSheetBehavior.from((FrameLayout) (((AppCompatDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet)));
            sheetBehavior.setSkipCollapsed(true);
            sheetBehavior.setHideable(true);
            sheetBehavior.setPeekHeight(DensityUtils.dipToPx(getContext(), 580));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing this makes later setBuyInfo calls store data without binding to views that are
        // gone.
        rootView = null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The hash id and attribute values reach the page only when buy info exists and the hash
        // id is non-empty.
        BaseDetailFragment fragment = pagerAdapter.getItem(position);
        if (buyInfo != null && !TextUtils.isEmpty(hashId2)) {
            fragment.updateSelection(hashId2, attrValues);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTabSelect(int position) {
        if (buyInfo != null && buyInfo.getTab_data() != null) {
            if (listener != null) {
                // Assumes tab positions match indexes in the tab data list.
                listener.onTabChanged(buyInfo.getTab_data().get(position).getTitle());
            }
        }


    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Callbacks to the host for item taps, tab changes and the spec "more" tap.
     */
    public interface HaoJiaTabListener {
        void onItemClick(String title, String articleId, String channelName, String channel, int position);

        void onTabChanged(String title);

        void onMoreClick(String attrValueId);

    }
}
