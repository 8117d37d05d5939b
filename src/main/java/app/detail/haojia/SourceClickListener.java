/*
 * Handles clicks on a toolbar control, mostly by forwarding to the toolbar's onUnworthClicked. The
 * fragment's dataSource must be a CacheCompatProvider whose loader is a WantBoughtStore, or the
 * casts throw.
 */
package app.detail.haojia;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.util.ToastUtils;
import app.data.CacheCompatProvider;
import app.login.listener.LoginChecker;

public class SourceClickListener implements View.OnClickListener {
      public final HaojiaDetailFragment fragment;

    public SourceClickListener(HaojiaDetailFragment fragment) {
        this.fragment = fragment;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        CacheCompatProvider.CompatCacheStore cacheStore =
                (CacheCompatProvider.CompatCacheStore) ((CacheCompatProvider) fragment.dataSource).getFormatter();
        // A guest whose stored worth status for this goodId is anything other than -1 gets the
        // switcher reverted and a toast instead of a new vote.
        if (!LoginChecker.isLoggedIn() && ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) fragment.dataSource).getLoader()).getWorthStatus(String.valueOf(fragment.goodId)) != -1) {
            HaojiaDetailFragment.getToolBar(fragment).switcher.showPrevious();
            ToastUtils.showToastText(fragment.getContext(), "您已经点过值了");
        } else if ("17".equals(e.j.i.device.DensityUtils.getString(HaojiaDetailFragment.getArticleData(fragment), "source_from"))) {
            CacheCompatProvider.CompatCacheStore cacheStore1 =
                    (CacheCompatProvider.CompatCacheStore) ((CacheCompatProvider) fragment.dataSource).getFormatter();
            // Only articles whose source_from is "17" route logged-in users to handleSourceClick.
            if (LoginChecker.isLoggedIn()) {
                fragment.handleSourceClick();
            } else {
                HaojiaDetailFragment.getToolBar(fragment).onUnworthClicked(v);
            }
        } else {
            HaojiaDetailFragment.getToolBar(fragment).onUnworthClicked(v);
        }
        
        // The click is reported to Sensors analytics after every branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
