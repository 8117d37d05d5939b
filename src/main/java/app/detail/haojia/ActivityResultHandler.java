/*
 * Handles results of screens launched from the Haojia detail fragment. Result code 128 with
 * request 103 reloads the detail and clears the login flag. Result code 128 with request 101
 * re-delivers the cached article data to the presenter.
 */
package app.detail.haojia;

import android.content.Intent;

import app.result.ActivityResultListener;

/**
 * Activity结果处理
 */
public class ActivityResultHandler implements ActivityResultListener {
    public final HaojiaDetailFragment fragment;

    public ActivityResultHandler(HaojiaDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The reload uses the fragment's goodId, source, channel and page type, and afterwards
        // loginRequired is cleared, the flag that the "show_new_user_price" JS action sets.
        if (requestCode == 103 && resultCode == 128) {
            ((DetailPresenter2) HaojiaDetailFragment.getPresenter(fragment)).loadDetail(fragment.goodId, HaojiaDetailFragment.getSourceFrom(fragment), HaojiaDetailFragment.getChannelFrom(fragment), fragment.getPageType());
            ((DetailPresenter2) HaojiaDetailFragment.getPresenter(fragment)).loginRequired = false;
            HaojiaDetailFragment.refreshStatus(fragment);
        }

        // This branch does no new request; it runs only when article data is already cached.
        if (requestCode == 101 && resultCode == 128 && HaojiaDetailFragment.getArticleData(fragment) != null) {
            ((DetailPresenter2) HaojiaDetailFragment.getPresenter(fragment)).onDetailLoaded(HaojiaDetailFragment.getArticleData(fragment));
        }
    }
}
