package app.seltelix.trade;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.utilebar.R;
import com.privinia.core.utilebar.items.FavoriteItem;
import com.privinia.core.utilebar.items.WorthItem;
import com.privinia.core.utilebar.widget.SelteLixItemView;
import app.detail.haojia.DetailPresenter;
import app.core.detail.page.DetailPresenterImpl;
import app.detail.haojia.HaojiaDetailFragment;
import app.detail.haojia.WorthItemListener;
import product.detail.mvp.BaseFragment;
import product.detail.mvp.ModelProvider;

/**
 * Bottom bar for deal pages; click handling goes through the host's handler cast to
 * WorthItemListener.
 */
public class TradeBarFragment extends BaseFragment<TradeBarPresenter> implements
        TradeBarView {


    public interface TradeBarHost extends ModelProvider<TradeBarView.TradeBarState, TradeBarTarget> {
    }


    public WorthItem worthItem;
    public FavoriteItem favoriteItem;
    public SelteLixItemView shareItem;
    public SelteLixItemView commentItem;
    public TextView tradeButton;



    public TradeBarTarget presenterHandle;

    public TradeBarHost host;


    public View worthLayout;
    public View unworthLayout;
    public TextView worthText;
    public TextView unworthText;
    public ViewSwitcher switcher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


       View   view  = inflater.inflate(R.layout.trade_util_bar_layout, container, false);


        return view;

    }


    /**
     * Sets the switcher width to 0 in its layout params without calling requestLayout.
     */
    public void resetSwitcher() {
        ViewGroup.LayoutParams layoutParams = switcher.getLayoutParams();
        layoutParams.width = 0;
    }


    @Override
    public void showWorthStatus(int status, String worth, String unworth, String ratio) {



        worthItem.setWorthStatus(status);
        worthText.setText(worth);
        unworthText.setText(unworth);
        worthItem.setText(ratio);



    }

    @Override
    public void applyWorthAction(WorthItem.WorthStatus status) {

        ((WorthItemListener) presenterHandle).onWorthChanged(status);
    }


    @Override
    public void setFavoriteState(boolean favorite, String count) {


        favoriteItem.setChecked(favorite);
        favoriteItem.setText(String.valueOf(count));

    }


    @Override
    public void setCommentCount(String count) {

        commentItem.setText(count);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, root, savedInstanceState);
        // Without a presenter, host and handler nothing is bound, and the worth views stay null.
        if (presenter == null || host == null || presenterHandle == null) {
            return;
        }


        shareItem = (SelteLixItemView) root.findViewById(R.id.share);
        if (shareItem != null) {
            shareItem.setOnClickListener(this);
        }

        commentItem = (SelteLixItemView) root.findViewById(R.id.comment);
        if (commentItem != null) {
            commentItem.setOnClickListener(this);
        }

        favoriteItem = (FavoriteItem) root.findViewById(R.id.fav);
        if (favoriteItem != null) {
            favoriteItem.setDataSource(host.getApiClient());
            favoriteItem.setOnCheckChangedListener((buttonView, isChecked) -> onFavoriteToggled(buttonView));
        }

        tradeButton = (TextView) root.findViewById(R.id.btnTrade);
        if (tradeButton != null) {
            tradeButton.setOnClickListener(this);
        }



        worthItem = (WorthItem) root.findViewById(R.id.worth);
        if (worthItem != null) {
            worthItem.setOnClickListener((view) -> {
                // Shows the other child of the switcher so the worth and unworth choices become
                // visible.
                switcher.showNext();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        worthLayout = root.findViewById(R.id.llWorth);
        unworthLayout = root.findViewById(R.id.llUnWorth);
        worthText = (TextView) root.findViewById(R.id.tvWorth);
        unworthText = (TextView) root.findViewById(R.id.tvUnWorth);
        switcher = (ViewSwitcher) root.findViewById(R.id.vs);
        // These views are used without null checks, so the layout must contain llWorth and
        // llUnWorth.
        worthLayout.setOnClickListener(this::onWorthClicked);
        unworthLayout.setOnClickListener(this::onUnworthClicked);


    }



    /**
     * Sends the favorite change and then syncs the detail page. If the page is not loaded it is
     * told directly; if loaded, syncFavorite gets the stored 0/1 flag. Its dirty flag is cleared
     * either way.
     */
    public void onFavoriteToggled(SelteLixItemView view) {

        try {
            presenter.toggleFavorite(view.isChecked(), view.getText(), presenter.getName(), presenter.getLink());
            TradeBarTarget handle = this.presenterHandle;
            int checked = view.isChecked() ? 1 : 0;
            WorthItemListener listener = (WorthItemListener) handle;
            if (!HaojiaDetailFragment.isLoaded(listener.fragment)) {
                listener.fragment.onFavoriteChanged(checked != 0);
            }
            HaojiaDetailFragment page = listener.fragment;
            page.favoriteChecked = checked;
            if (HaojiaDetailFragment.isLoaded(page)) {
                HaojiaDetailFragment loadedPage = listener.fragment;
                loadedPage.syncFavorite(loadedPage.favoriteChecked);
            }
            HaojiaDetailFragment.setFavoriteDirty(listener.fragment, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getParentFragment() instanceof TradeBarHost) {
            host = (TradeBarHost) getParentFragment();
        } else if (context instanceof TradeBarHost) {
            host = (TradeBarHost) context;
        }
        if (host != null) {
            // The handler is used as a WorthItemListener in the click paths below.
            presenterHandle = host.getHandler();
            presenter = new TradeBarPresenter(this, host);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();

        try {
            if (id == R.id.share) {
                TradeBarTarget handle = this.presenterHandle;
                SelteLixItemView itemView = (SelteLixItemView) v;
                ((WorthItemListener) handle).fragment.share("底部");
            } else if (id == R.id.comment) {
                TradeBarTarget handle = this.presenterHandle;
                SelteLixItemView itemView = (SelteLixItemView) v;
                ((WorthItemListener) handle).fragment.openComments();
            } else if (id == R.id.btnTrade) {
                WorthItemListener listener = (WorthItemListener) this.presenterHandle;
                DetailPresenter detailPresenter = HaojiaDetailFragment.getPresenter(listener.fragment);
                JsonObject params = HaojiaDetailFragment.getTradeParams(listener.fragment);
                ((DetailPresenterImpl) detailPresenter).openTrade(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            presenter.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SensorsDataInstrumented
    public void onWorthClicked(View view) {

        // Switches back before toggling, even if the toggle later fails.
        switcher.showPrevious();

        TradeBarPresenter presenter = this.presenter;
        WorthItem.WorthPresenter worthHelper = presenter.worthHelper;
        if (worthHelper != null) {
            try {
                presenter.onWorthChanged(worthHelper.toggleWorth(presenter.getName(), presenter.getLink()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        SensorsDataAutoTrackHelper.trackViewOnClick(view);


    }

    @SensorsDataInstrumented
    public void onUnworthClicked(View view) {

        switcher.showPrevious();

        TradeBarPresenter presenter = this.presenter;
        WorthItem.WorthPresenter worthHelper = presenter.worthHelper;
        if (worthHelper != null) {
            try {
                presenter.onWorthChanged(worthHelper.toggleUnworth(presenter.getName(), presenter.getLink()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        SensorsDataAutoTrackHelper.trackViewOnClick(view);



    }


    public void clickFavorite() {
        favoriteItem.performClick();
    }


}
