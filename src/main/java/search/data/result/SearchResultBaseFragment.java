/*
 * Gives search result fragments no-op hooks for a keyword change, a page refresh and a reset,
 * which subclasses override as needed.
 */
package search.data.result;

import app.base.BaseFragment;

public class SearchResultBaseFragment extends BaseFragment {
    public void onKeywordChanged(String keyword) {

    }

    public void onPageRefresh() {

    }

    public void onReset() {

    }
}
