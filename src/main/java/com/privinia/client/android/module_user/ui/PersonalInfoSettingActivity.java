/*
 * Shows the user's profile page. onCreate inflates the layout, binds the avatar and nickname
 * views, and creates the avatar presenter. onResume fills those views from the locally held user
 * info, then registers an updater with LoginChecker. A tap on the avatar area posts a runnable
 * that opens the sheet through the presenter. refreshUserInfo is static and takes the activity, so
 * anything holding the activity can rerun it, but only after onCreate has set the view fields.
 */
package com.privinia.client.android.module_user.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privinia.client.android.module_user.R;
import com.privinia.client.android.module_user.ui.views.SettingItemView;
import com.privinia.zzkit.base.RP;
import com.privinia.saas.login.data.UserBaseInfoBean;

import app.avatar.sheet.AvatarUploadPresenter;
import app.avatar.sheet.ShowAvatarSheetRunnable;
import app.login.listener.LoginChecker;
import app.user.callbacks.EmptyAvatarCallback;
import app.user.callbacks.PersonalInfoSettingClickListener;
import app.user.callbacks.PersonalInfoUpdater;
import image.request.ImageRequest;

/**
 * Personal info: the avatar (a tap opens the change-avatar sheet) and the nickname, refreshed from
 * the server each time the page shows.
 */
@Route(path = RP.PATH_ACTIVITY_PERSONAL_INFO)
public class PersonalInfoSettingActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Public so that refreshUserInfo and helpers given the activity can reach it; null until
     * onCreate.
     */
    public ImageView ivAvatar;
    public SettingItemView menuNickname;
    public AvatarUploadPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info_settings);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("个人资料");
        toolbar.setNavigationOnClickListener(new PersonalInfoSettingClickListener(this));
        ivAvatar = findViewById(R.id.iv_avatar);
        menuNickname = findViewById(R.id.menu_nickname);
        findViewById(R.id.v_container_avatar).setOnClickListener(this);
        // Created once per activity with an empty callback and handed to every avatar sheet opened
        // from this page.
        presenter = new AvatarUploadPresenter(this, EmptyAvatarCallback.INSTANCE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Draws what is held now, before the refresh task is registered.
        refreshUserInfo(this);
        // A new updater holding this activity is registered on every resume.
        LoginChecker.registerRefreshTask(new PersonalInfoUpdater(this));
    }

    @Override
    public void onClick(View v) {
        // Posted rather than run at once, so the sheet opens after the current click has finished
        // being handled.
        v.post(new ShowAvatarSheetRunnable(presenter));
    }

    /**
     * A null user gives an empty nickname and a null avatar value instead of throwing; ivAvatar
     * and menuNickname must already be bound.
     */
    public static void refreshUserInfo(PersonalInfoSettingActivity activity) {
        UserBaseInfoBean user = LoginChecker.getUserInfo();
        activity.menuNickname.setSubTitle(user == null ? "" : user.getNickname());
        ImageRequest.ImageRequestBuilder avatar = new ImageRequest.ImageRequestBuilder(activity.ivAvatar);
        avatar.placeholder = user == null ? null : user.getAvatar();
        avatar.borderWidth = com.privinia.core.compat.R.drawable.loading_avatar_default;
        avatar.colorFilter = com.privinia.core.compat.R.drawable.loading_avatar_default;
        avatar.into(activity.ivAvatar);
    }
}
