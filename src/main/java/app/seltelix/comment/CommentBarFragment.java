/*
 * Hosts the comment-page bottom bar with thumb-up, favorite, share, comment and detail controls.
 * onAttach finds a host, checking the parent fragment before the activity, takes the host's
 * handler as the action sink and builds a CommentBarPresenter; onViewCreated then finds the item
 * views and wires their listeners. Toggles go first to the presenter, which sends the request and
 * redraws the count, and are then reported to the handler; share, comment and detail clicks go
 * straight to the handler. onResume asks the presenter to refresh, which pushes counts and states
 * back through the set methods.
 */
package app.seltelix.comment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import product.detail.mvp.BaseFragment;
import product.detail.mvp.ModelProvider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.utilebar.R;
import com.privinia.core.utilebar.items.FavoriteItem;
import com.privinia.core.utilebar.items.ThumbUpItem;
import com.privinia.core.utilebar.items.WorthItem;
import com.privinia.core.utilebar.widget.SelteLixItemView;

public class CommentBarFragment extends BaseFragment<CommentBarPresenter> implements
        CommentBarView {


    /**
     * Contract a parent fragment or activity implements to supply the bar's state, api client,
     * delegate and CommentBarActions handler.
     */
    public interface CommentBarHost extends ModelProvider<CommentBarView.CommentBarState, CommentBarActions> {
    }


    /**
     * Resolved in onAttach; stays null when neither the parent fragment nor the context implements
     * CommentBarHost.
     */
    public CommentBarHost host;


    /**
     * Bound in onViewCreated and left null if the layout lacks the id or no host was found, so
     * setFavoriteState and setThumbUpState need a completed onViewCreated.
     */
    public FavoriteItem favoriteItem;
    public ThumbUpItem thumbUpItem;


    /**
     * Taken from host.getHandler() in onAttach; receives the click and toggle notifications.
     */
    public CommentBarActions actions;


    public SelteLixItemView shareItem;
    public SelteLixItemView commentItem;

    public TextView commentButton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


       View   view  = inflater.inflate(R.layout.comment_util_bar_layout, container, false);


        return view;

    }

    @Override
    public void showWorthStatus(int status, String worth, String unworth, String ratio) {
        // Worth display is handed to CommentBarHelper; this bar binds no worth item of its own.
        CommentBarHelper.bindWorthStatus(this, status, worth, unworth, ratio);
    }

    @Override
    public void applyWorthAction(WorthItem.WorthStatus status) {
        CommentBarHelper.bindWorthAction(this, status);
    }

    @Override
    public void setFavoriteState(boolean favorite, String count) {


        favoriteItem.setChecked(favorite);
        // String.valueOf turns a null count into the text "null" rather than throwing.
        favoriteItem.setText(String.valueOf(count));

    }

    @Override
    public void setCommentCount(String count) {

        commentItem.setText(count);
    }

    @Override
    public void setThumbUpState(boolean thumbUp, String count) {
        thumbUpItem.setChecked(thumbUp);
        thumbUpItem.setText(count);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        // Analytics hook for the fragment view; it runs before the early return, so tracking
        // happens even when the bar stays unbound.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, root, savedInstanceState);
        // Without a host, handler or presenter (see onAttach) no view is bound and no listener is
        // set.
        if (host == null || actions == null || presenter == null) {
            return;
        }




        // Each item is optional in the layout; a missing id leaves the field null and skips its
        // wiring.
        thumbUpItem = (ThumbUpItem) root.findViewById(R.id.thumbUp);
        if (thumbUpItem != null) {
            thumbUpItem.setDataSource(host.getApiClient());
            // The checked flag from the callback is ignored; onThumbUpToggled reads the state back
            // from the view.
            thumbUpItem.setOnCheckChangedListener((buttonView, isChecked) -> {

                onThumbUpToggled(buttonView);
            });
        }



        favoriteItem = (FavoriteItem) root.findViewById(R.id.fav);
        if (favoriteItem != null) {
            favoriteItem.setDataSource(host.getApiClient());
            favoriteItem.setOnCheckChangedListener((buttonView, isChecked) ->
                    onFavoriteToggled(buttonView));
        }




        // Share, comment and the detail button all use this fragment as click listener; onClick
        // dispatches by view id.
        shareItem = (SelteLixItemView) root.findViewById(R.id.share);
        if (shareItem != null) {
            shareItem.setOnClickListener(this);
        }


        commentItem = (SelteLixItemView) root.findViewById(R.id.comment);
        if (commentItem != null) {
            commentItem.setOnClickListener(this);
        }




        commentButton = (TextView) root.findViewById(R.id.btnComment);
        if (commentButton != null) {
            commentButton.setOnClickListener(this);
        }

    }


    /**
     * Passes the new favorite state and the item's current text, as the count, to the presenter,
     * then tells the handler. applyLikeChange catches its own errors, so the handler is still
     * notified when the request path fails.
     */
    public void onFavoriteToggled(SelteLixItemView view) {

        try {

            presenter.applyLikeChange(view.isChecked(), view.getText());
            actions.onFavoriteChanged(view.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The count passed on is the host state's thumbUp count, not the item's text; updateLikeCount
     * adds one to it when the name is thumbed up. A null state or thumbUp item throws here and is
     * printed, and the handler is then not told.
     */
    public void onThumbUpToggled(SelteLixItemView view) {
        try {
            CommentBarView.CommentBarState data = host.getData();
            presenter.setLikeState(view.isChecked(), data.thumbUp.count);
            actions.onThumbUpChanged(view.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


        // A parent fragment implementing CommentBarHost wins over the activity context.
        if (getParentFragment() instanceof CommentBarHost) {
            host = (CommentBarHost) getParentFragment();
        } else if (context instanceof CommentBarHost) {
            host = (CommentBarHost) context;
        }
        // The presenter is created here, before onViewCreated, whose early return depends on it
        // being non-null.
        if (host != null) {
            actions = host.getHandler();
            presenter = new CommentBarPresenter(this, host);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        // Exceptions from the handler, such as a null handler, are printed so the analytics call
        // below still runs.
        try {
            if (id == R.id.share) {
                actions.onCommentClicked((SelteLixItemView) v);
            } else if (id == R.id.comment) {
                actions.onShareClicked((SelteLixItemView) v);
            } else if (id == R.id.btnComment) {
                actions.onDetailClicked();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Redraws all counts each time the fragment resumes; if no host was found the presenter is
     * null and the resulting exception is printed.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            presenter.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Simulates a tap on the thumb-up item; thumbUpItem must have been bound by onViewCreated.
     */
    public void clickThumbUp() {
        thumbUpItem.performClick();
    }


    /**
     * Simulates a tap on the favorite item; favoriteItem must have been bound by onViewCreated.
     */
    public void clickFavorite() {
        favoriteItem.performClick();
    }


}
