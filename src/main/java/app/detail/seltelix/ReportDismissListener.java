/*
 * Passes the report dialog's view callback back to ArticleFragment, so each onView call, whatever
 * view it carries, runs refreshAfterReport on that fragment.
 */
package app.detail.seltelix;

import android.view.View;

import app.client.kit.callback.ViewCallback;

public final class ReportDismissListener implements ViewCallback {
    public final ArticleFragment fragment;

    public ReportDismissListener(ArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onView(View view) {
        ArticleFragment.refreshAfterReport(fragment);
    }
}
