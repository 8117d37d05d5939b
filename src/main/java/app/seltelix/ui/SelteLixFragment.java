/*
 * Android fragment that shows the util bar and wires its taps to SelteLixPresenter. onAttach looks
 * for the host, preferring a parent fragment over the activity, and builds the presenter from it.
 * onViewCreated binds the child views and click handlers only when host, handler and presenter all
 * exist. onResume asks the presenter to refresh, which calls back into the setters here. Want and
 * bought taps run the presenter first and then notify the host's handler, and favorite changes go
 * to the presenter and then to the listener. The buy button asks the owning product detail
 * fragment to load buy info.
 */
package app.seltelix.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.core.utilebar.R;
import com.privinia.core.utilebar.items.FavoriteItem;
import com.privinia.core.utilebar.items.WantItemView;
import com.privinia.core.utilebar.items.WorthItem;
import com.privinia.core.utilebar.widget.SelteLixItemView;

import app.common.util.ToastUtils;
import app.seltelix.presenter.SelteLixViews;
import product.detail.mvp.BaseFragment;
import product.detail.mvp.ModelProvider;
import product.detail.price.DetailSelteLixListener;
import product.detail.price.ProductDetailFragment;
import product.detail.price.WikiDataPresenter;
import product.detail.price.WikiPresenter;

/**
 * Bar of want, bought, review, favorite and buy items hosted by a parent fragment or activity
 * implementing SelteLixHost.
 */
public class SelteLixFragment extends BaseFragment<SelteLixPresenter> implements SelteLixContract {
    public FavoriteListener listener;
    public SelteLixHost host;
    public WantItemView wantView;
    public SelteLixItemView boughtView;
    public SelteLixItemView dianPingView;
    public FavoriteItem favoriteView;
    public TextView buyButton;

    @Override
    public void setWantState(boolean want, String text, boolean toast) {
        wantView.setText(text);
        // toast is true only for tap-driven updates; the new state picks either the scored or the
        // unscored string. The bought setter below reuses the same strings.
        if (toast) {
            ToastUtils.showNormalToast(getContext(), getString(want ? R.string.scored : R.string.unscored));
        }
    }

    @Override
    public void setBoughtState(boolean want, String text, boolean toast) {
        boughtView.setText(text);
        if (toast) {
            ToastUtils.showNormalToast(getContext(), getString(want ? R.string.scored : R.string.unscored));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        // Without a host, onAttach left presenter and listener null, so binding stops here and no
        // click handler is set.
        if (presenter == null || listener == null || host == null) {
            return;
        }
        wantView = (WantItemView) view.findViewById(R.id.want);
        // Each click handler casts listener to DetailSelteLixListener, so the host's handler must
        // be one or a tap throws ClassCastException.
        wantView.setOnClickListener(view1 -> {
            // The presenter toggles and refreshes the want state before the handler is told about
            // the tap.
            presenter.onWantClick();
            ((DetailSelteLixListener) listener).onItemTap((SelteLixItemView) view1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        boughtView = (SelteLixItemView) view.findViewById(R.id.bought);
        boughtView.setOnClickListener(view1 -> {
            presenter.onBoughtClick();
            ((DetailSelteLixListener) listener).onItemTap((SelteLixItemView) view1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        dianPingView = (SelteLixItemView) view.findViewById(R.id.dianPing);
        dianPingView.setOnClickListener(view1 -> {
            ((DetailSelteLixListener) listener).onItemTap((SelteLixItemView) view1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        favoriteView = (FavoriteItem) view.findViewById(R.id.fav);
        favoriteView.setDataSource(host.getApiClient());
        favoriteView.setOnCheckChangedListener((checkBox, liked) -> {
            // The checkbox label is read once and passed to both the presenter and the host's
            // handler.
            String label = checkBox.getText();
            presenter.updateFavorite(liked, label);
            listener.onFavoriteChanged(liked, label);
        });

        buyButton = view.findViewById(R.id.btnBuy);
        buyButton.setOnClickListener(v -> {
            // Takes the owning ProductDetailFragment from the handler and passes its hashId as the
            // wiki id and its selectedSpec as the channel id.
            ProductDetailFragment fragment = ((DetailSelteLixListener) listener).owner;
            WikiPresenter wikiPresenter = fragment.presenter3;
            String wikiId = fragment.hashId;
            String channelId = fragment.selectedSpec;
            ((WikiDataPresenter) wikiPresenter).loadBuyInfo(wikiId, channelId, "", 1, 0, "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void showWorthStatus(int selected, String jingzuan, String worthy, String unworthy) {
        SelteLixViews.showWorthStatus(this, selected, jingzuan, worthy, unworthy);
    }

    @Override
    public void applyWorthAction(WorthItem.WorthStatus status) {
        SelteLixViews.applyWorthAction(this, status);
    }

    @Override
    public void setFavoriteState(boolean liked, String text) {
        favoriteView.setChecked(liked);
        favoriteView.setText(text);
    }

    @Override
    public void setCommentCount(String text) {
        SelteLixViews.setCommentCount(this, text);
    }

    @Override
    public void setThumbUpState(boolean liked, String text) {
        SelteLixViews.setThumbUpState(this, liked, text);
    }

    @Override
    public void showAlert() {
        ToastUtils.showNormalToast(getContext(), getString(R.string.util_bar_alert));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements SelteLixHost wins over the activity. If neither
        // implements it, host stays null and no presenter is made.
        if (getParentFragment() instanceof SelteLixHost) {
            host = (SelteLixHost) getParentFragment();
        } else if (context instanceof SelteLixHost) {
            host = (SelteLixHost) context;
        }

        if (host != null) {
            listener = host.getHandler();
            // The host acts as both the data provider for the presenter and, through getHandler,
            // the source of the listener.
            presenter = new SelteLixPresenter(this, host);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.baike_util_bar_layout, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-pulls want, bought and favorite state into the view; refresh passes
        // isUserInput false, so no toast appears.
        presenter.refresh();
    }

    /**
     * Hosts supply SelteLixDetails, an API client, an action delegate and a FavoriteListener
     * handler.
     */
    public interface SelteLixHost extends ModelProvider<SelteLixContract.SelteLixDetails, FavoriteListener> {

    }
}
