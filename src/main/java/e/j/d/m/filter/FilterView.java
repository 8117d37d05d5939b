/*
 * View operations the filter presenter calls: loading state, per-level selection and list display
 * keyed by the strings "1" to "3", empty and error screens, and opening the result URL.
 */
package e.j.d.m.filter;

import com.privinia.core.module_wiki.filter.FilterResponse;

import app.view.ViewContract;

import java.util.List;

public interface FilterView extends ViewContract<FilterContract> {
    void showLoading();

    void hideLoading();

    void selectLevel(String level, int position);

    void highlightLevel(int level);

    void showEmptyView();

    void showNetworkError();

    void showLevelItems(String level, List<FilterResponse.FilterBean> list);

    void showResult(String url);
}
