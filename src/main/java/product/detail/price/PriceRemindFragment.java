/*
 * Lets the user enter a target price to follow for a product, and charts its price history with
 * one radio tab per history series. onCreateView builds the views once and wires the price input
 * normaliser, the chart styling, the clear button and the follow button. The follow button passes
 * the entered price and the loaded product bean to RemindSubmitListener. onResume and loadContent
 * fetch the history tab once into historyPriceBean, label up to three radio buttons and check one;
 * checking a button runs onCheckedChanged, which redraws the chart for that series. For a
 * logged-in user a second request reads the follow state and target price into updateFollowState,
 * and both subscriptions are disposed in onDestroy.
 */
package product.detail.price;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.compat.common.widget.LineChartMarkView;
import com.privinia.core.compat.common.widget.MyLineChart;
import com.privinia.core.detail_product.R;
import com.privinia.core.product_detail.bean.WikiBuyInfoBea;
import com.privinia.core.product_detail.bean.WikiProductAttrBean;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import app.data.ApiClient;
import app.data.CacheCompatProvider;
import app.filter.core.FilterContracts;
import app.filter.core.FilterEvents;
import app.login.listener.LoginChecker;
import androidx.core.content.res.ResourcesCompat;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceRemindFragment extends BaseDetailFragment implements RadioGroup.OnCheckedChangeListener, WikiRequestHost {

    /**
     * Follow state of this fragment's product, held per instance. updateFollowState writes it and
     * the alert click passes it to the listener.
     */
    public boolean isFollowing;
    /**
     * Endpoint for the follow-state query that loadContent sends after the history loads for a
     * logged-in user.
     */
    public static final String PRICE_REMIND_URL = "https://union-api.deals.example/v1/cms/wiki/price_remind";
    public EditText priceInput;
    public ImageView clearButton;
    public TextView historyPriceText;
    public MyLineChart lineChart;
    public RemindSubmitListener remindListener;
    public View remindButton;
    public ImageView remindIcon;
    public TextView remindText;
    public RadioGroup typeGroup;
    /**
     * Starts empty so that code running before onCreateView sees zero tabs. It is filled in the
     * same order as the history list, where index 0 is the first button.
     */
    public RadioButton[] lineButtons = new RadioButton[0];
    public RadioButton line1Button;
    public RadioButton line2Button;
    public RadioButton line3Button;

    /**
     * Kept apart from the inherited disposable so the follow query can be cancelled and re-sent on
     * its own without touching the history request.
     */
    public Disposable historyDisposable;
    /**
     * Null until a history response with data arrives. onResume and loadContent use that null as
     * the "not yet loaded" test, and the follow button needs it to submit.
     */
    public WikiBuyInfoBea.HistoryPriceBean historyPriceBean;

    public PriceRemindFragment() {
        super(null, null);
    }

    public PriceRemindFragment(FilterEvents presenter, FilterContracts config,String hashId) {
        super(presenter, config);
    }

    /**
     * Static accessor for the input field; it returns null until onCreateView has run.
     */
    public static EditText getPriceField(PriceRemindFragment fragment) {
        return fragment.priceInput;
    }

    public void setRemindListener(RemindSubmitListener remindListener) {
        this.remindListener = remindListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (topBgView == null) {
            topBgView = inflater.inflate(R.layout.fragment_product_price_remind, container, false);
            View contentView = topBgView;

            priceInput = contentView.findViewById(R.id.et_price);
            clearButton = contentView.findViewById(R.id.iv_del);
            historyPriceText = contentView.findViewById(R.id.tv_history_price);
            lineChart = contentView.findViewById(R.id.line_chart);
            remindIcon = contentView.findViewById(R.id.iv_remind);
            remindText = contentView.findViewById(R.id.tv_remind);
            typeGroup = contentView.findViewById(R.id.rg_type);
            line1Button = contentView.findViewById(R.id.rbtn_line_1);
            line2Button = contentView.findViewById(R.id.rbtn_line_2);
            line3Button = contentView.findViewById(R.id.rbtn_line_3);
            // The order here fixes the mapping used by onCheckedChanged and by the labelling loop
            // in loadContent: button 1 is history index 0, and so on.
            lineButtons = new RadioButton[]{line1Button,line2Button,line3Button};

            // Registered before any history is loaded, so the setChecked calls in loadContent
            // already reach onCheckedChanged and draw the chart.
            typeGroup.setOnCheckedChangeListener(this);
            // If the font asset cannot be loaded, the failure is ignored and the input keeps its
            // default typeface.
            try {
                priceInput.setTypeface(Typeface.createFromAsset(priceInput.getContext().getAssets(), "D-DIN-Bold.ttf"));
            } catch (Exception unused) {
            }
            priceInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Text starting with "." gets a leading zero: typing ".5" becomes "0.5". Text
                    // starting with "0" whose second character is not "." is cut to its first
                    // character: "05" becomes "0", while "0.5" is left alone.
                    if (!TextUtils.isEmpty(s) && s.toString().startsWith(".")) {
                        priceInput.setText("0" + s.toString());
                        priceInput.setSelection(2);
                    } else if (!TextUtils.isEmpty(s) && s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        // substring(1, 2) is safe because trim().length() > 1 ensures at least two
                        // characters. For "0 " the trimmed length is 1, so that text is skipped.
                        if (!s.toString().substring(1, 2).equals(".")) {
                            priceInput.setText(s.subSequence(0, 1));
                            priceInput.setSelection(1);
                        }
                    }
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void afterTextChanged(Editable s) {
                    // Same normalisation as in onTextChanged. Each setText re-enters this watcher,
                    // and the recursion ends because the rewritten text ("0.5" or "0") passes both
                    // checks unchanged.
                    if (!TextUtils.isEmpty(s.toString()) && s.toString().startsWith(".")) {
                        priceInput.setText("0" + s.toString());
                        priceInput.setSelection(2);
                    } else if (!TextUtils.isEmpty(s.toString()) && s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            priceInput.setText(s.subSequence(0, 1));
                            priceInput.setSelection(1);
                        }
                    }
                }
            });

            //历史价格linechart设置
            int topLimitLineLeft = ResourcesCompat.getColor(getResources(), R.color.colorf5, lineChart.getContext().getTheme());
            lineChart.setDrawBorders(false);
            lineChart.getDescription().setEnabled(false);

            lineChart.getLegend().setEnabled(false);

            lineChart.setNoDataText("暂无数据");
            lineChart.setNoDataTextColor(ResourcesCompat.getColor(getResources(), R.color.color666, lineChart.getContext().getTheme()));
            // Zoom gestures are switched off and dragging is left on, so the user can pan along
            // the series but not rescale it.
            lineChart.setDoubleTapToZoomEnabled(false);
            lineChart.setDragEnabled(true);
            lineChart.setPinchZoom(false);
            lineChart.setScaleEnabled(false);
            lineChart.setExtraBottomOffset(15f);

            XAxis xAxis = lineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xAxis.setTextColor(grayColor);
            xAxis.setTextSize(12f);
            // Keeps the first and last x labels inside the chart bounds instead of centring them
            // on the edge points.
            xAxis.setAvoidFirstLastClipping(true);

            YAxis leftAx = lineChart.getAxisLeft();
            YAxis rightAx = lineChart.getAxisRight();

            // Only the left axis carries price labels; the right one is hidden entirely.
            rightAx.setEnabled(false);

            leftAx.setDrawGridLines(true);
            leftAx.setDrawAxisLine(false);
            leftAx.setTextColor(grayColor);
            leftAx.setTextSize(12f);
            leftAx.setXOffset(6f);
            leftAx.setYOffset(0f);
            leftAx.setGridLineWidth(0f);
            // Granularity 1 keeps adjacent y labels at least one price unit apart.
            leftAx.setGranularity(1f);
            leftAx.setGridColor(topLimitLineLeft);

            clearButton.setOnClickListener(v -> {
                priceInput.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            remindButton = contentView.findViewById(R.id.ll_remind);
            // The tap is recorded for analytics whether or not the submit goes through.
            remindButton.setOnClickListener(v -> {
                String priceStr = "";
                if (priceInput.getText() != null) {
                    priceStr = priceInput.getText().toString();
                }
                // Submits only when a listener is set, hashId and the typed price are non-empty,
                // and the history response with its product bean has arrived; otherwise the tap
                // does nothing beyond tracking.
                if (remindListener != null && !TextUtils.isEmpty(hashId) &&
                        !TextUtils.isEmpty(priceStr) &&
                        historyPriceBean != null &&
                        historyPriceBean.getDingyue() != null) {
                    // Sends the current follow state with the raw input text, unparsed, plus the
                    // product bean from the history data. WikiPresenterBinder is passed as the
                    // RemindResultCallback the listener reports back through.
                    remindListener.submit(isFollowing,priceStr,hashId,historyPriceBean.getDingyue(),new WikiPresenterBinder(this));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }
        return topBgView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both subscriptions are disposed so that no late response runs updateFollowState or chart
        // code against a destroyed fragment.
        if (disposable != null) {
            disposable.dispose();
        }
        if (historyDisposable != null) {
            historyDisposable.dispose();
        }
    }

    /**
     * Implemented by the host that performs the follow request. It receives the current follow
     * state, the entered price, hashId, the product bean and a callback for the outcome.
     */
    public interface RemindSubmitListener {
        public void submit(boolean isFollow,String remindPrice, String hashId, WikiProductAttrBean.ProductBean productBean, RemindResultCallback callback);
    }

    /**
     * Reports the follow state and target price after a submit, in the same shape
     * updateFollowState takes.
     */
    public interface RemindResultCallback {
        void onRemindResult(boolean follow, String targetPrice);
    }

    /**
     * Followed: the input is locked, the icon hidden and the button greyed. Not followed: the
     * input is editable, the icon shown and the button drawn with a gradient. Any exception, such
     * as views not yet created or no context after detaching, is swallowed, but isFollowing has
     * already been updated.
     */
    public void updateFollowState(boolean follow,String targetPrice) {
        isFollowing = follow;
        try {
            if (follow) {
                priceInput.setEnabled(false);
                remindButton.setClickable(true);
                remindIcon.setVisibility(View.GONE);
                remindText.setText("已关注");
                remindText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color999, getContext().getTheme()));
                remindButton.setBackgroundResource(R.drawable.bg_eee_corner_6dp);
            } else {
                priceInput.setEnabled(true);
                remindButton.setClickable(true);
                remindIcon.setVisibility(View.VISIBLE);
                remindText.setText("关注");
                remindText.setTextColor(Color.WHITE);
                remindButton.setBackgroundResource(R.drawable.bg_gradient_e62828_fc6621_corner_6dp);
            }
            // A null or empty target price keeps whatever the input already shows; the
            // not-logged-in path in loadContent relies on this by passing null.
            if (!TextUtils.isEmpty(targetPrice)) {
                priceInput.setText(targetPrice);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Maps the checked id to a history index: button 1 gives 0, button 2 gives 1, and any other
     * id, including -1 from a cleared group, gives 2. A missing index yields null, which leaves
     * the current chart in place.
     */
    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        WikiBuyInfoBea.PriceHistory priceHistory = null;
        if (checkedId == R.id.rbtn_line_1) {
            priceHistory = getPriceHistory(0);
        } else if (checkedId == R.id.rbtn_line_2) {
            priceHistory = getPriceHistory(1);
        } else {
            priceHistory = getPriceHistory(2);
        }

        if (priceHistory != null) {
            try {
                int topLimitLineLeft = ResourcesCompat.getColor(getResources(), R.color.colorf5, lineChart.getContext().getTheme());
                List<String> prices = priceHistory.getSpot_list();
                List<String> dates = priceHistory.getDate_list();
                List<String> xPrices = priceHistory.getSpot_list();
                List<String> xTexts = priceHistory.getDate_list();
                List<String> xTimes = priceHistory.getData_list();
                List<String> shownPrices = priceHistory.getPrice_list();

                // Drawing requires non-empty spot and date lists. shownPrices and xTimes are not
                // checked here; if either is null, the resulting exception is caught below and the
                // chart is left unchanged.
                if (lineChart != null && prices != null && dates != null
                        && dates.size() != 0 && xPrices != null
                        && xPrices.size() != 0 && xTexts != null
                        && xTexts.size() != 0) {
                    AxisBase yLAxis = lineChart.getAxisLeft();

                    // The y axis has one evenly spaced label per price_list entry and spans from
                    // its first entry to its last. For ["100","150","200"] that gives 3 labels
                    // from 100 to 200. An empty list throws on get(0), which the catch absorbs.
                    int weekCount = shownPrices.size();
                    yLAxis.setLabelCount(weekCount, true);
                    float mostLeftPrice = Float.parseFloat(shownPrices.get(0));
                    float mostRightPrice = Float.parseFloat(shownPrices.get(weekCount - 1));
                    yLAxis.setAxisMinimum(mostLeftPrice);
                    yLAxis.setAxisMaximum(mostRightPrice);

                    // Clears the previous tab's lines so that switching tabs does not stack limit
                    // lines.
                    yLAxis.removeAllLimitLines();

                    // Dashed reference lines mark the series' maximum and minimum prices. A
                    // non-numeric value throws, and the chart is left unchanged.
                    float priceMax = Float.parseFloat(priceHistory.getPrice_max());
                    float priceMin = Float.parseFloat(priceHistory.getPrice_min());

                    LimitLine topLimitLine = new LimitLine(priceMax);
                    topLimitLine.setLineColor(topLimitLineLeft);
                    topLimitLine.enableDashedLine(3F, 3F, 0F);
                    yLAxis.addLimitLine(topLimitLine);

                    LimitLine bottomLimitLine = new LimitLine(priceMin);
                    bottomLimitLine.setLineColor(topLimitLineLeft);
                    bottomLimitLine.enableDashedLine(3F, 3F, 0F);
                    yLAxis.addLimitLine(bottomLimitLine);


                    AxisBase xLAxis = lineChart.getXAxis();

                    // The x axis gets data_list size + 1 forced labels and spans 0 to date_list
                    // size − 1. For 30 dates the axis runs from 0 to 29, matching the entry x
                    // values below.
                    int weekIndex = xTimes.size() + 1;
                    xLAxis.setLabelCount(weekIndex, true);
                    int index = xTexts.size();
                    xLAxis.setAxisMaximum(index - 1);
                    xLAxis.setAxisMinimum(0f);

                    List<Entry> strings = new ArrayList<>();

                    // Each spot price becomes a point whose x is its list index, so the spot list
                    // and the date list must line up for the axis range to fit.
                    for (int i = 0; i < xPrices.size(); i++) {
                        float price = Float.parseFloat(xPrices.get(i));
                        Entry entry = new Entry(i, price);
                        strings.add(entry);
                    }
                    // Tick labels come from data_list through ListAxisFormatter, not from the
                    // date_list used for the range.
                    xLAxis.setValueFormatter(new ListAxisFormatter(this,xTimes));

                    LineDataSet lineData = new LineDataSet(strings, "");
                    lineData.setColor(Color.parseColor("#f04848"));
                    lineData.setLineWidth(2f);

                    lineData.setDrawCircles(false);
                    lineData.setDrawValues(false);
                    lineData.setMode(LineDataSet.Mode.LINEAR);

                    // A new marker is created on each redraw and given date_list, so it always
                    // matches the series now shown.
                    MarkerView mv = new LineChartMarkView(getContext(), dates);
                    mv.setChartView(lineChart);
                    lineChart.setMarker(mv);

                    ChartData<ILineDataSet> data = new LineData(lineData);
                    data.setDrawValues(false);

                    // invalidate forces a redraw with the new data and axis settings.
                    lineChart.setData((LineData) data);
                    lineChart.invalidate();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        SensorsDataAutoTrackHelper.trackRadioGroup(group,checkedId);
    }

    /**
     * Returns null for a negative or out-of-range position, or when any level of the history data
     * is missing, so callers need only one null check.
     */
    public final WikiBuyInfoBea.PriceHistory getPriceHistory(int position) {
        if (position >= 0 && historyPriceBean != null && historyPriceBean.getPrice_logs() != null
                && historyPriceBean.getPrice_logs().getPrice_history() != null
                && position < historyPriceBean.getPrice_logs().getPrice_history().size()) {

            return historyPriceBean.getPrice_logs().getPrice_history().get(position);
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only loads while no history is held. A failed request leaves the field null, so the next
        // resume retries.
        if (historyPriceBean == null) {
            loadContent();
        }
    }

    @Override
    public void loadContent() {
        // historyPriceBean is the once-only guard. Once it is set, later calls, including after a
        // spec change, send no request.
        if (presenter != null && historyPriceBean == null) {
            Map<String, String> map = new HashMap<>();
            map.put("hash_id", hashId);
            if (!TextUtils.isEmpty(selectedSpec)) {
                map.put("attr_value_ids", selectedSpec);
            }
            map.put("tab_type", "history_price");
            map.put("with_tab", "0");

            disposable = ((ApiClient) presenter).getObservable("https://union-api.deals.example/v1/cms/wiki/wiki_buy", map, WikiBuyInfoBea.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(zdmResponse -> {
                        if (zdmResponse != null && zdmResponse.isSuccess() && zdmResponse.getData() != null &&
                                zdmResponse.getData().getHistory_price() != null) {
                            WikiBuyInfoBea.HistoryPriceBean historyPrice = zdmResponse.getData().getHistory_price();
                            // Stored before any view work, so even if later steps throw, the data
                            // counts as loaded and the follow button can use it.
                            this.historyPriceBean = historyPrice;
                            if (historyPrice.getPrice_logs() != null) {
                                if (!TextUtils.isEmpty(historyPrice.getPrice_logs().getPrice_avg())) {
                                    historyPriceText.setText("¥" + historyPrice.getPrice_logs().getPrice_avg());
                                }

                                if (historyPrice.getPrice_logs().getPrice_history() != null) {
                                    // At most as many tabs as buttons get labelled: with 5 history
                                    // entries only 3 are used, and with 2 entries the third
                                    // button's visibility is left unchanged. Null entries leave
                                    // their button untouched.
                                    int rbtnSize = lineButtons.length;
                                    int historySize = historyPrice.getPrice_logs().getPrice_history().size();
                                    int listSize = Math.min(rbtnSize, historySize);
                                    boolean hasDefault = false;
                                    for (int i = 0; i < listSize; i++) {
                                        RadioButton button = lineButtons[i];
                                        WikiBuyInfoBea.PriceHistory priceHistory = historyPrice.getPrice_logs().getPrice_history().get(i);
                                        if (priceHistory != null) {
                                            button.setVisibility(View.VISIBLE);
                                            button.setText(priceHistory.getTitle());
                                            // An entry with is_default "1" is checked; if several
                                            // are marked, the last one processed stays checked
                                            // within the RadioGroup.
                                            if (TextUtils.equals("1",priceHistory.getIs_default())) {
                                                button.setChecked(true);
                                                hasDefault = true;
                                            }
                                        }
                                    }
                                    // Without a marked default, the first tab is checked so that a
                                    // chart is still drawn.
                                    if (!hasDefault) {
                                        line1Button.setChecked(true);
                                    }
                                }
                            }

                            // A discount price from the product bean pre-fills the target input,
                            // and the follow-state response may overwrite it.
                            if (historyPrice.getDingyue() != null) {
                                if (!TextUtils.isEmpty(historyPrice.getDingyue().getPro_discount_price())) {
                                    priceInput.setText(historyPrice.getDingyue().getPro_discount_price());
                                }

                                if (config != null) {
                                    ((CacheCompatProvider) config).getFormatter();
                                    CacheCompatProvider.CompatCacheStore store =
                                            (CacheCompatProvider.CompatCacheStore) ((CacheCompatProvider) config).getFormatter();
                                    // A user who is not logged in is shown as not following, with
                                    // no request sent and the input left as pre-filled.
                                    if (!LoginChecker.isLoggedIn()) {//未登录
                                        isFollowing = false;
                                        updateFollowState(isFollowing, null);
                                    } else {
                                        String hashId = this.hashId;
                                        String articleUrl = historyPrice.getDingyue().getArticle_url();
                                        if (getActivity() != null && presenter != null && config != null) {
                                            // Cancels any earlier follow query so that only the
                                            // latest response can update the button.
                                            if (historyDisposable != null) {
                                                historyDisposable.dispose();
                                            }
                                            // Asks whether this user follows the product's
                                            // price, and at which target price.
                                            Map<String, String> query = new HashMap<>();
                                            query.put("hash_id", hashId);
                                            query.put("article_url", articleUrl);
                                            // The response must hold data.is_follow, where 1 means
                                            // followed, and data.price. A missing field throws
                                            // inside the handler, the error is only printed, and
                                            // the button keeps the state it already had.
                                            historyDisposable = ((ApiClient) presenter).getObservable(PRICE_REMIND_URL, query, JsonObject.class)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(state -> updateFollowState(state.getAsJsonObject("data").get("is_follow").getAsInt() == 1,
                                                            state.getAsJsonObject("data").get("price").getAsString()), Throwable::printStackTrace);
                                        }
                                    }
                                }
                            }
                        } else {
                            // A response without history data is treated like a network error, and
                            // historyPriceBean stays null so a later resume tries again.
                            showNetError();
                        }
                    }, throwable -> {
                        showNetError();
                    });
        }
    }
}
