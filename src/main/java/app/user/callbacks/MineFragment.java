/*
 * Shows the signed-in user's profile screen. onCreateView inflates the layout, keeps the avatar,
 * name and count views, and registers the fragment as their click listener. onResume fills those
 * views from LoginChecker's user info and user data JSON. onClick maps the tapped view id to the
 * activity it opens. onResume relies on the view fields that onCreateView assigns.
 */
package app.user.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseFragment;
import app.common.util.GsonUtils;
import app.login.listener.LoginChecker;
import image.request.ImageRequest;

import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.android.module_user.R;
import com.privinia.client.android.module_user.ui.MyCommentListActivity;
import com.privinia.client.android.module_user.ui.MyFavoritesActivity;
import com.privinia.client.android.module_user.ui.PersonalInfoSettingActivity;
import com.privinia.client.android.module_user.ui.SettingsActivity;
import com.privinia.saas.login.data.UserBaseInfoBean;

public final class MineFragment extends BaseFragment implements View.OnClickListener {

    public ImageView ivAvatar;
    public ImageView ivEdit;
    public TextView tvUserName;
    public TextView tvFavorite;
    public TextView tvComment;

    /**
     * Static factory that returns a new fragment with no arguments.
     */
    public static final class Factory {

        public static final MineFragment newInstance() {
            return new MineFragment();
        }
    }

    /**
     * Re-reads the user info and counts every time the fragment resumes, not only when it is
     * created.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Any failure in this block is printed. This includes a user data JSON with no data
        // object, or one missing favorite_totals or comment_totals. Views set before the failure
        // keep their new values, and later ones keep their old values.
        try {
            UserBaseInfoBean userInfo = LoginChecker.getUserInfo();
            String nickname;
            if (userInfo != null) {
                nickname = userInfo.getNickname();
            } else {
                nickname = null;
            }

            String nicknameText;
            // A missing user or nickname shows an empty name rather than the text null.
            if (nickname == null) {
                nicknameText = "";
            } else {
                nicknameText = nickname;
            }

            this.tvUserName.setText(nicknameText);

            // The request is built for ivAvatar and given the current user's avatar url, or null
            // when there is no user info. The default avatar drawable is also set on it.
            ImageRequest.ImageRequestBuilder avatarRequest = new ImageRequest.ImageRequestBuilder(this.ivAvatar);
            UserBaseInfoBean avatarInfo = LoginChecker.getUserInfo();
            String avatarUrl;
            if (avatarInfo != null) {
                avatarUrl = avatarInfo.getAvatar();
            } else {
                avatarUrl = null;
            }

            avatarRequest.placeholder = avatarUrl;
            avatarRequest.borderWidth = com.privinia.core.compat.R.drawable.loading_avatar_default;
            avatarRequest.colorFilter = com.privinia.core.compat.R.drawable.loading_avatar_default;
            avatarRequest.into(this.ivAvatar);
            // The counts come from the data object of the user data JSON and are read as strings.
            JsonObject userData = GsonUtils.parseJsonObject(LoginChecker.getUserDataJson()).getAsJsonObject("data");
            String favoriteTotals = userData.get("favorite_totals").getAsString();
            String commentTotals = userData.get("comment_totals").getAsString();

            String favoriteText;
            // An empty count is shown as 0; for example, an empty favorite_totals yields the fixed
            // text with 0 in the middle.
            if (TextUtils.isEmpty(favoriteTotals)) {
                favoriteText = "0";
            } else {
                favoriteText = favoriteTotals;
            }

            this.tvFavorite.setText("已收藏" + favoriteText + "条");
            String commentText;
            if (TextUtils.isEmpty(commentTotals)) {
                commentText = "0";
            } else {
                commentText = commentTotals;
            }

            this.tvComment.setText("已收到回复" + commentText + "条");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * ctl_favorite, ctl_comment and ctl_set open favorites, comments and settings. The edit icon
     * and the user name both open personal info. Any other id opens nothing, but the click is
     * still tracked.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // v may be null, so the id is boxed and every branch checks it for null before comparing.
        Integer itemId;
        if (v != null) {
            itemId = v.getId();
        } else {
            itemId = null;
        }
        Intent intent = null;
        if (itemId != null && itemId.intValue() == R.id.ctl_favorite) {
            intent = new Intent(this.getContext(), MyFavoritesActivity.class);
        } else if (itemId != null && itemId.intValue() == R.id.ctl_comment) {
            intent = new Intent(this.getContext(), MyCommentListActivity.class);
        } else if (itemId != null && itemId.intValue() == R.id.ctl_set) {
            intent = new Intent(this.getContext(), SettingsActivity.class);
        } else if (itemId != null && itemId.intValue() == R.id.iv_action_edit || itemId != null && itemId.intValue() == R.id.tv_username) {
            intent = new Intent(this.getContext(), PersonalInfoSettingActivity.class);
        }

        if (intent != null) {
            this.startActivity(intent);
        }

        // The click is reported to the analytics helper after any navigation, even when no
        // activity matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The three ConstraintLayout rows get the listener without being stored. The avatar image is
     * stored but gets no listener, so tapping it does nothing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ((ConstraintLayout) view.findViewById(R.id.ctl_favorite)).setOnClickListener(this);
        ((ConstraintLayout) view.findViewById(R.id.ctl_comment)).setOnClickListener(this);
        ((ConstraintLayout) view.findViewById(R.id.ctl_set)).setOnClickListener(this);
        View child = view.findViewById(R.id.iv_avatar);
        this.ivAvatar = (ImageView) child;
        child = view.findViewById(R.id.iv_action_edit);
        this.ivEdit = (ImageView) child;
        this.ivEdit.setOnClickListener(this);
        child = view.findViewById(R.id.tv_username);
        this.tvUserName = (TextView) child;
        this.tvUserName.setOnClickListener(this);
        child = view.findViewById(R.id.favorite_totals);
        this.tvFavorite = (TextView) child;
        child = view.findViewById(R.id.comment_totals);
        this.tvComment = (TextView) child;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
