/*
 * Search input screen with a content/goods tab pair and a flex-wrapped history list loaded on an
 * io thread. A search comes from the search icon, the IME search action or a tapped history entry.
 * It hands the keyword to SaveHistoryObserver on an io thread, then openResult either starts
 * SearchResultActivity or, when opened from there, returns the keyword and tab index as a result.
 * Clearing history goes through a confirm dialog whose listener is built around this activity.
 * hideHistory hides the block at once and runs ClearHistoryObserver in the background.
 */
package com.privinia.client.bjxq.search.input;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.bjxq.search.result.SearchResultActivity;
import com.privinia.client.runner.R;
import com.privinia.core.zzalert.dialog.impl.ConfirmDialogView;
import com.privinia.saas.login.views.EditTextWithDelete;
import com.privinia.zzkit.db.AppDatabase;
import com.privinia.zzkit.db.tables.SearchHistoryEntity;

import search.data.input.ClearHistoryObserver;
import search.data.input.ConfirmClearListener;
import search.data.input.SaveHistoryObserver;
import search.data.input.SearchHistoryAdapter;
import app.kit.core.alert.dialog.popup.PopupInfo;
import app.database.dao.SearchHistoryDao2;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

@Route(extras = 4, path = "/search/common_search")
public class SearchInputActivity extends AppCompatActivity implements View.OnClickListener, TextView.OnEditorActionListener, SearchHistoryAdapter.OnHistoryClickListener {
    public ImageView backButton;
    public View clearHistoryButton;
    public EditTextWithDelete searchEdit;
    public SearchHistoryAdapter historyAdapter;
    public RecyclerView historyRecycler;
    public View historyLayout;
    /**
     * Set from the "isFromResult" extra; decides whether openResult starts a new result page or
     * returns a result to the caller.
     */
    public boolean isFromResult;
    public ImageView searchButton;
    public TabLayout tabLayout;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Ids that match none of the branches still reach the tracking call below.
        if (v.getId() == R.id.iv_search_up) {
            finish();
        } else if (v.getId() == R.id.iv_search) {
            performSearch();
        } else if (v.getId() == R.id.iv_clear_history) {
            showClearDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void performSearch() {
        // A null or whitespace-only entry does nothing. For example "  shoes " is trimmed to
        // "shoes" before saving and navigating.
        Editable text = searchEdit.getText();
        if (text == null) return;
        String keyword = text.toString().trim();
        if (TextUtils.isEmpty(keyword)) return;
        // The save runs on the io scheduler and openResult does not wait for it, so this activity
        // may already be finishing when the observer runs.
        Observable.just(this).subscribeOn(Schedulers.io()).subscribe(new SaveHistoryObserver(this, keyword));
        openResult(keyword);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search_input);
        backButton = (ImageView) findViewById(R.id.iv_search_up);
        searchButton = (ImageView) findViewById(R.id.iv_search);
        searchEdit = (EditTextWithDelete) findViewById(R.id.et_search);
        tabLayout = (TabLayout) findViewById(R.id.tab);
        historyLayout = findViewById(R.id.rl_search_history);
        clearHistoryButton = findViewById(R.id.iv_clear_history);
        historyRecycler = (RecyclerView) findViewById(R.id.rv_search_history);
        isFromResult = getIntent().getBooleanExtra("isFromResult", false);
        searchEdit.setHint(getResources().getString(R.string.search_hint));
        // The window's soft-input mode is changed only when the edit field actually took focus.
        if (searchEdit.requestFocus()) {
            getWindow().setSoftInputMode(5);
        }
        searchEdit.setOnEditorActionListener(this);
        String stringExtra = getIntent().getStringExtra("keyword");
        // A preset keyword is filled in with the cursor placed after its last character.
        if (!TextUtils.isEmpty(stringExtra)) {
            searchEdit.setText(stringExtra);
            searchEdit.setSelection(stringExtra.length());
        }
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        clearHistoryButton.setOnClickListener(this);
        TabLayout.Tab contentTab = tabLayout.newTab();
        contentTab.setText("内容");
        TabLayout.Tab goodsTab = tabLayout.newTab();
        goodsTab.setText("商品");
        // Tab order matters: content is position 0 and goods is position 1, matching the "index"
        // extra and the result page's pager order.
        tabLayout.addTab(contentTab);
        tabLayout.addTab(goodsTab);
        int intExtra = getIntent().getIntExtra("index", 0);
        // Only index 1 selects goods; any other value leaves the first-added content tab selected.
        if (intExtra == 1) tabLayout.selectTab(goodsTab);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setAlignItems(2);
        flexboxLayoutManager.setJustifyContent(0);
        // The adapter is given this activity, which receives onHistoryClick when an entry is
        // tapped.
        historyAdapter = new SearchHistoryAdapter(this);
        historyRecycler.setAdapter(historyAdapter);
        historyRecycler.setLayoutManager(flexboxLayoutManager);

        // load the latest search history off the main thread and show it
        Observable.create((io.reactivex.ObservableOnSubscribe<List<SearchHistoryEntity>>) emitter -> {
            // The DAO query is given 20 and runs inside the io-scheduled emitter, never on the
            // main thread.
            List<SearchHistoryEntity> queryHistory = ((SearchHistoryDao2) AppDatabase.InstanceHolder.INSTANCE.getSearchHistoryDao()).querySearchHistory(20);
            emitter.onNext(queryHistory);
        }).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(history -> {
            // A null or empty list hides the whole history block. Otherwise the adapter's items
            // are replaced outright and fully redrawn. A query error also just hides the block.
            if (history == null || history.size() == 0) {
                historyLayout.setVisibility(View.GONE);
            } else {
                historyLayout.setVisibility(View.VISIBLE);
                SearchHistoryAdapter adapter = historyAdapter;
                adapter.items = history;
                adapter.notifyDataSetChanged();
            }
        }, throwable -> historyLayout.setVisibility(View.GONE));
    }

    private void showClearDialog() {
        PopupInfo popupInfo = new PopupInfo(this);
        String title = this.getResources().getString(R.string.dialog_title_search_history_clear);
        List<String> buttons = Arrays.asList("取消", "确定");
        ConfirmClearListener clearListener = new ConfirmClearListener(this);
        ConfirmDialogView dictateInputView = new ConfirmDialogView(this, 0);
        dictateInputView.setContent("", title, null);
        dictateInputView.setButtons(buttons);
        dictateInputView.setPopupInfo(popupInfo);
        dictateInputView.setListener(clearListener);
        dictateInputView.show();
    }

    /**
     * The block is hidden before the background clear starts, so the screen does not wait on the
     * database.
     */
    public static void hideHistory(SearchInputActivity activity) {
        activity.historyLayout.setVisibility(View.GONE);
        Observable.just(activity).subscribeOn(Schedulers.io()).subscribe(new ClearHistoryObserver(activity));
    }

    @Override
    public void onHistoryClick(String keyword) {
        // Same path as a typed search, so a tapped entry is saved again before its results open.
        Observable.just(this).subscribeOn(Schedulers.io()).subscribe(new SaveHistoryObserver(this, keyword));
        openResult(keyword);
    }

    public final void openResult(String keyword) {
        Intent intent;
        // Reusing getIntent() sends back the original extras too, with "keyword" and "index"
        // overwritten. The caller, SearchResultActivity, matches this result by request code.
        // Example: goods tab selected and keyword "tea" returns RESULT_OK with keyword "tea" and
        // index 1.
        if (isFromResult) {
            intent = getIntent();
            intent.putExtra("keyword", keyword);
            intent.putExtra("index", tabLayout.getSelectedTabPosition());
            setResult(Activity.RESULT_OK, intent);
        } else {
            intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("keyword", keyword);
            intent.putExtra("index", tabLayout.getSelectedTabPosition());
            startActivity(intent);
        }
        finish();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the IME search action is consumed; other actions return false so the default editor
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            return true;
        }
        return false;
    }
}
