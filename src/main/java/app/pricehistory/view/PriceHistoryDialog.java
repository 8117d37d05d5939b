/*
 * Bottom-sheet dialog that shows a product's price trend: a headline price, a line chart that
 * switches between three periods, up to two related articles and an optional more-info link.
 * showWithData stores the PriceHistoryBean and shows the sheet, and onCreate dismisses it when the
 * bean or context is missing. onCreateDialog binds the views and configures the chart once, and
 * onActivityCreated fills the text and picks the default period. Tab clicks go through onClick to
 * selectTab, which restyles the tabs and calls renderChart with the matching price_history entry.
 */
package app.pricehistory.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.fragment.app.FragmentManager;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.compat.common.widget.DDINBoldTextView;
import com.privinia.core.compat.common.widget.LineChartMarkView;
import com.privinia.core.compat.common.widget.MyLineChart;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.PriceHistoryBean;
import com.privinia.zzkit.bean.RouterParams;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import app.data.SaasRouter;
import app.share.sheet.SafeDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格走势弹框
 */
public class PriceHistoryDialog extends SafeDialogFragment implements View.OnClickListener {
    public ConstraintLayout root;
    public TextView title;//标题
    public TextView priceDesc;//价格描述
    public DDINBoldTextView price;//价格

    public TextView tab180;//近180天
    public TextView tab60;//近60天
    public TextView tab30;//近30天
    /**
     * Tabs in the order 180, 60, 30 days; index i pairs with price_history entry i in both
     * onActivityCreated and selectTab.
     */
    public TextView[] tabs;

    public TextView item1Title;//相关文章1
    public TextView item1Price;
    public TextView item1Time;
    public TextView item2Title;//相关文章2
    public TextView item2Price;
    public TextView item2Time;
    public TextView lookMore;
    public ImageView rightArrow;

    public Group articleGroup;//相关文章分组1
    public Group moreInfoGroup;//相关文章分组3
    public Group secondArticleGroup;//相关文章分组2

    /**
     * Text colors and backgrounds for the selected and unselected tab states, resolved once in
     * onCreateDialog; normalColor also colors the axis text and the min/max limit lines.
     */
    public int selectedColor;
    public Drawable selectedBackground;
    public int normalColor;
    public Drawable normalBackground;

    public MyLineChart chart;

    /**
     * Data for the whole dialog, set by showWithData before show; every fill and click path reads
     * it, and onCreate dismisses the sheet when it is null.
     */
    public PriceHistoryBean bean;

    /**
     * Inflates the sheet, binds the views and makes this fragment the click listener for the tabs,
     * both article rows and the look-more text, then applies the chart settings that do not depend
     * on data.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R$layout.sheet_dialog_shop_line, null);
        View parent = (View) view.getParent();
        if (parent != null) {
            parent.setBackgroundColor(Color.TRANSPARENT);
        }
        root = view.findViewById(R.id.parent);
        view.findViewById(R.id.tap_view);
        title = view.findViewById(R.id.tv_title);
        priceDesc = view.findViewById(R.id.tv_price_desc);
        price = view.findViewById(R.id.tv_price);
        tab180 = view.findViewById(R.id.tv_text180);
        tab60 = view.findViewById(R.id.tv_text60);
        tab30 = view.findViewById(R.id.tv_text30);
        tab180.setOnClickListener(this);
        tab60.setOnClickListener(this);
        tab30.setOnClickListener(this);
        item1Title = view.findViewById(R.id.tv_item1_title);
        item1Title.setOnClickListener(this);
        item1Price = view.findViewById(R.id.tv_item1_price);
        item1Price.setOnClickListener(this);
        item1Time = view.findViewById(R.id.tv_item1_time);
        item1Time.setOnClickListener(this);
        item2Title = view.findViewById(R.id.tv_item2_title);
        item2Title.setOnClickListener(this);
        item2Price = view.findViewById(R.id.tv_item2_price);
        item2Price.setOnClickListener(this);
        item2Time = view.findViewById(R.id.tv_item2_time);
        item2Time.setOnClickListener(this);
        lookMore = view.findViewById(R.id.tv_look_more);
        lookMore.setOnClickListener(this);
        rightArrow = view.findViewById(R.id.iv_right_arrow);
        articleGroup = view.findViewById(R.id.group1);
        secondArticleGroup = view.findViewById(R.id.group2);
        moreInfoGroup = view.findViewById(R.id.group3);
        chart = view.findViewById(R.id.line_chart);

        // This order fixes which price_history index each tab stands for.
        tabs = new TextView[]{tab180, tab60, tab30};
        // getActivity() must be non-null here; the colors and drawables are read once and reused
        // by every restyle.
        selectedColor = getActivity().getResources().getColor(R.color.product_color);
        selectedBackground = getActivity().getResources().getDrawable(R$drawable.rb_shop_line_tv_selected);
        normalColor = getActivity().getResources().getColor(R.color.color999);
        normalBackground = getActivity().getResources().getDrawable(R$drawable.rb_shop_line_tv_normal);
        // The chart stays fixed except for horizontal drag: no description, no legend, no
        // double-tap zoom, no pinch and no scaling.
        chart.setDrawBorders(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setNoDataText("暂无数据");//没有数据时显示的文字
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDragEnabled(true);
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(normalColor);
        xAxis.setTextSize(11.0f);
        // Keeps the first and last x labels inside the chart bounds.
        xAxis.setAvoidFirstLastClipping(true);

        // Only the left axis carries price labels; renderChart replaces its range, label count and
        // limit lines for each period.
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);//取消右轴显示的刻度值
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(normalColor);
        leftAxis.setTextSize(11.0f);
        leftAxis.setXOffset(8.0f);
        leftAxis.setYOffset(0f);
        leftAxis.setGridLineWidth(0f);
        // Granularity 1 keeps the left-axis steps at one price unit or more.
        leftAxis.setGranularity(1f);
        leftAxis.setGridColor(getActivity().getResources().getColor(R.color.EEEEEE));
        // setContentView has to run first: only after it does the view have the sheet container as
        // parent, which BottomSheetBehavior.from needs.
        dialog.setContentView(view);
        View parent2 = (View) view.getParent();
        BottomSheetBehavior bbb = BottomSheetBehavior.from(parent2);
        // Opens fully expanded, and the container background is cleared so the layout's own
        // background shows.
        bbb.setState(BottomSheetBehavior.STATE_EXPANDED);
        parent2.setBackground(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /**
     * Fills the views from bean once the dialog exists; with bean null nothing is filled and the
     * layout keeps its defaults.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window can be null, so it is checked before the sheet is anchored to the bottom.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        if(bean != null){
            title.setText(bean.getTitle());
            // With frequent_price set, currency "$" and frequent_price "99" show "$99" under
            // price_prefix; otherwise price_min is shown and the prefix is preceded by
            // price_min_date. An empty currency shows "￥ " with no number.
            if (!TextUtils.isEmpty(bean.getFrequent_price())) {
                priceDesc.setText(bean.getPrice_prefix());
                price.setText(!TextUtils.isEmpty(bean.getPrice_currency()) ? (bean.getPrice_currency() + bean.getFrequent_price()) : "￥ ");
            } else {
                priceDesc.setText(bean.getPrice_min_date() + bean.getPrice_prefix());
                price.setText(!TextUtils.isEmpty(bean.getPrice_currency()) ? (bean.getPrice_currency() + bean.getPrice_min()) : "￥ ");
            }
            List<PriceHistoryBean.AboutArticle> aboutArticles = bean.getAbout_article();
            // With no articles the root gets 30dp of extra bottom padding and all three groups are
            // hidden; moreInfoGroup is shown again below when moreinfo is present.
            if (aboutArticles == null || aboutArticles.size() == 0) {
                //无相关文章
                root.setPadding(0,0,0, e.j.i.device.DensityUtils.dpToPx(getActivity(), 30.0f));
                articleGroup.setVisibility(View.GONE);
                secondArticleGroup.setVisibility(View.GONE);
                moreInfoGroup.setVisibility(View.GONE);
            }else {
                // One article fills row one and hides row two; two or more fill both rows from the
                // first two entries and ignore the rest. A null entry leaves that row's layout
                // text in place.
                if(aboutArticles.size() == 1){
                    secondArticleGroup.setVisibility(View.GONE);
                    //只有一条相关文章时，显示第一条，另一条不显示
                    PriceHistoryBean.AboutArticle article1 = aboutArticles.get(0);
                    if(article1 != null){
                        item1Title.setText(article1.getArticle_title());
                        item1Price.setText(article1.getArticle_sub_title());
                        item1Time.setText(article1.getArticle_format_date());
                    }
                }else {
                    PriceHistoryBean.AboutArticle article1 = aboutArticles.get(0);
                    if(article1 != null){
                        item1Title.setText(article1.getArticle_title());
                        item1Price.setText(article1.getArticle_sub_title());
                        item1Time.setText(article1.getArticle_format_date());
                    }
                    PriceHistoryBean.AboutArticle article2 = aboutArticles.get(1);
                    if(article2 != null){
                        item2Title.setText(article2.getArticle_title());
                        item2Price.setText(article2.getArticle_sub_title());
                        item2Time.setText(article2.getArticle_format_date());
                    }
                }

            }
            // Only moreinfo decides the look-more row: it is visible with its title, keeping the
            // layout text when the title is empty, and gets a MoreInfoClickListener on the arrow;
            // otherwise it is hidden.
            PriceHistoryBean.MoreInfo moreInfo = bean.getMoreinfo();
            if (moreInfo != null) {
                moreInfoGroup.setVisibility(View.VISIBLE);
                String title = moreInfo.getTitle();
                if(!TextUtils.isEmpty(title)){
                    lookMore.setText(title);
                }
                rightArrow.setOnClickListener(new MoreInfoClickListener(this, moreInfo));
            }else {
                moreInfoGroup.setVisibility(View.GONE);
            }
            List<PriceHistoryBean.PriceHistory> priceHistories = bean.getPrice_history();
            // Tabs are styled and a chart is drawn only when exactly three histories arrive; with
            // any other count the chart is left without data.
            if(priceHistories != null && priceHistories.size() != 0){
                if(priceHistories.size() == 3){
                    for (int i = 0; i < 3; i++) {
                        PriceHistoryBean.PriceHistory item = priceHistories.get(i);
                        if(item != null){
                            // Each entry flagged "1" selects its tab and renders its chart; if
                            // several are flagged, all of them look selected and the last one
                            // rendered stays on the chart. A null entry leaves its tab unstyled.
                            if("1".equals(item.getIs_default())){//1为选中状态
                                tabs[i].setTextColor(selectedColor);
                                tabs[i].setBackground(selectedBackground);
                                renderChart(item);
                            }else {
                                tabs[i].setTextColor(normalColor);
                                tabs[i].setBackground(normalBackground);
                            }
                        }
                    }
                }
            }

        }

    }

    /**
     * Dispatches by view id: the three tabs switch the period, any view in article row one or two
     * opens that article's redirect data, and look-more opens moreinfo. Every click, handled or
     * not, is reported to Sensors Data at the end.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if(v.getId() == R.id.tv_text180){
            selectTab(tab180);
        }else if(v.getId() == R.id.tv_text60){
            selectTab(tab60);
        }else if(v.getId() == R.id.tv_text30){
            selectTab(tab30);
        }else if(v.getId() == R.id.tv_item1_title || v.getId() == R.id.tv_item1_price || v.getId() == R.id.tv_item1_time){
            if(bean != null){
                List<PriceHistoryBean.AboutArticle> articleList = bean.getAbout_article();
                if(articleList != null && articleList.size() != 0){
                    PriceHistoryBean.AboutArticle aboutArticle = articleList.get(0);
                    if(aboutArticle != null){
                        SaasRouter.withParams(new RouterParams()).routeData(aboutArticle.getRedirect_data(), getActivity());
                    }
                }
            }
        }else if(v.getId() == R.id.tv_item2_title || v.getId() == R.id.tv_item2_price || v.getId() == R.id.tv_item2_time){
            if(bean != null){
                List<PriceHistoryBean.AboutArticle> articleList = bean.getAbout_article();
                // Row two needs a second entry, and size() > 1 keeps get(1) in range.
                if(articleList != null && articleList.size() > 1){
                    PriceHistoryBean.AboutArticle aboutArticle = articleList.get(1);
                    if(aboutArticle != null){
                        SaasRouter.withParams(new RouterParams()).routeData(aboutArticle.getRedirect_data(), getActivity());
                    }
                }
            }
        }else if(v.getId() == R.id.tv_look_more || v.getId() == R.id.iv_right_arrow){
            if(bean != null){
                PriceHistoryBean.MoreInfo moreInfo = bean.getMoreinfo();
                if(moreInfo != null){
                    SaasRouter.withParams(new RouterParams()).routeData(moreInfo.getRedirect_data(), getActivity());
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Replaces the chart with one period: spot_list gives the y values at x = 0, 1, 2…, price_list
     * gives the left-axis range and label count, price_max and price_min become two dashed limit
     * lines, data_list supplies the x labels, and date_list sets the x range and is passed to the
     * marker. Any parse or chart exception is printed and leaves the chart with whatever settings
     * were applied before it.
     */
    public final void renderChart(PriceHistoryBean.PriceHistory item) {
        try {
            List<String> spot_list = item.getSpot_list();
            List<String> date_list = item.getDate_list();
            List data_list = item.getData_list();
            List<String> price_list = item.getPrice_list();
            // Returns without changing anything when the chart or any list is missing or date_list
            // is empty; an empty price_list throws at get(0) and ends in the catch.
            if (chart == null || spot_list == null || date_list == null || date_list.size() == 0 || data_list == null || price_list == null) {
                return;
            }

            AxisBase leftAxis = chart.getAxisLeft();
            // The forced count spreads the labels evenly from minimum to maximum; for example, 5
            // prices from 100 to 300 give a label every 50.
            leftAxis.setLabelCount(price_list.size(), true);//y左边的点的个数
            // price_list runs from the lowest label to the highest: the first entry is the axis
            // minimum and the last the maximum.
            float axisMin = Float.parseFloat(price_list.get(0));
            float axisMax = Float.parseFloat(price_list.get(price_list.size() - 1));

            leftAxis.setAxisMinimum(axisMin);//y左边最小值
            leftAxis.setAxisMaximum(axisMax);//y左边最大值

            // Old limit lines are cleared first so that switching tabs does not stack lines from
            // earlier periods.
            leftAxis.removeAllLimitLines();//清空y左边所有限制线（横线）
            //最大值/最小值先转线
            float maxPriceLimit = Float.parseFloat(item.getPrice_max());
            float minPriceLimit = Float.parseFloat(item.getPrice_min());
            LimitLine line1 = new LimitLine(maxPriceLimit);
            line1.enableDashedLine(3f, 3f, 0f);
            line1.setLineColor(normalColor);
            leftAxis.addLimitLine(line1);
            LimitLine line2 = new LimitLine(minPriceLimit);
            line2.setLineColor(normalColor);
            line2.enableDashedLine(3f, 3f, 0f);
            leftAxis.addLimitLine(line2);

            XAxis xAxis = chart.getXAxis();
            // One slot more than data_list, so the blank slot 0 comes before the labels. Example:
            // a 181-entry date_list gives x from 0 to 180; 6 labels give 7 slots 30 apart, and
            // x=60 shows data_list[1].
            xAxis.setLabelCount(data_list.size()+1, true);//设置数据的间隔
            xAxis.setAxisMaximum(date_list.size()-1);//X最大值

            xAxis.setAxisMinimum(0f);//X最小值
            List<Entry> priceEntries = new ArrayList<>();
            // Each entry's x is its list index, the same scale as the 0 to date_list.size()-1 axis
            // range.
            for (int i = 0; i < spot_list.size(); i++) {
                priceEntries.add(new Entry(i, Float.parseFloat(spot_list.get(i))));
            }
            xAxis.setValueFormatter(new DateAxisFormatter(this, data_list));
            LineDataSet priceSet;
            priceSet = new LineDataSet(priceEntries, "");
            priceSet.setColor(Color.parseColor("#f04848"));
            priceSet.setLineWidth(1f);
            priceSet.setDrawCircles(false);
            priceSet.setDrawVerticalHighlightIndicator(false);
            priceSet.setDrawHorizontalHighlightIndicator(false);
            priceSet.setMode(LineDataSet.Mode.LINEAR);
            chart.setOnClickListener(new ChartClickListener(this));
            MarkerView mv = new LineChartMarkView(getContext(), date_list);
            mv.setChartView(chart); // For bounds control
            chart.setMarker(mv);
            LineData lineData = new LineData(priceSet);
            // Per-point values are hidden, so only the line itself is drawn.
            lineData.setDrawValues(false);
            chart.setData(lineData);
            chart.invalidate();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Resets all three tabs to normal, marks the given one as selected and renders the matching
     * period: 180 uses price_history[0], 60 uses [1] and 30 uses [2]. Styling happens even when
     * bean or the list is missing, so a tab can look selected while the chart still shows the
     * previous period.
     */
    public final void selectTab(TextView text180) {
        for (TextView textView : tabs) {
            textView.setTextColor(normalColor);
            textView.setBackground(normalBackground);
        }
        text180.setTextColor(selectedColor);
        text180.setBackground(selectedBackground);
        if(bean != null){
            if(bean.getPrice_history() != null && bean.getPrice_history().size() == 3){
                //返回3组时才处理
                PriceHistoryBean.PriceHistory priceHistory = null;
                if(text180.getId() == R.id.tv_text180){
                    priceHistory= bean.getPrice_history().get(0);
                }else if(text180.getId() == R.id.tv_text60){
                    priceHistory= bean.getPrice_history().get(1);
                }else if(text180.getId() == R.id.tv_text30){
                    priceHistory= bean.getPrice_history().get(2);
                }
                if(priceHistory != null){
                    renderChart(priceHistory);
                }
            }

        }
    }

    /**
     * Stores the bean before show so that onCreate and onActivityCreated see it; bean lives only
     * in this field, so an instance shown any other way finds it null and dismisses itself.
     */
    public void showWithData(PriceHistoryBean bean2, FragmentManager fragmentManager, String s2) {
        bean = bean2;
        show(fragmentManager, s2);
    }

    /**
     * Dismisses at once when there is no context or no bean; onActivityCreated and onClick each
     * check bean for null as well.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContext() == null || bean == null) {
            dismiss();
        }
    }
}
