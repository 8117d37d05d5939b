/*
 * Handles clicks on the toolbar's worth control. The dataSource must be a CacheCompatProvider with
 * a WantBoughtStore loader, as in SourceClickListener.
 */
package app.detail.haojia;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.util.ToastUtils;
import app.data.CacheCompatProvider;
import app.login.listener.LoginChecker;

public class ValueClickListener implements View.OnClickListener {
  public final HaojiaDetailFragment fragment;

  public ValueClickListener(HaojiaDetailFragment fragment) {
        this.fragment = fragment;
    }

  @SensorsDataInstrumented
  @Override
  public void onClick(View v) {
    CacheCompatProvider.CompatCacheStore cacheStore =
            (CacheCompatProvider.CompatCacheStore) ((CacheCompatProvider) fragment.dataSource).getFormatter();
    // For guests with a stored worth status other than -1, showPrevious moves the switcher back to
    // its previous view and a toast is shown. Every other user goes to onWorthClicked.
    if (!LoginChecker.isLoggedIn() && ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) fragment.dataSource).getLoader()).getWorthStatus(String.valueOf(fragment.goodId)) != -1) {
        HaojiaDetailFragment.getToolBar(fragment).switcher.showPrevious();
        ToastUtils.showToastText(fragment.getContext(), "您已经点过值了");
    } else {
        HaojiaDetailFragment.getToolBar(fragment).onWorthClicked(v);
    }
    
    // The analytics report runs on both branches.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
