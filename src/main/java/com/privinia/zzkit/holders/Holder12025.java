/*
 * Displays a feed card for a Feed12025Bean and opens its redirect when clicked. The constructor
 * inflates the layout and caches child views through initViews. bindItem fills the title,
 * collection count, picture and user data. onAction handles every action event the same way,
 * whatever its id, routing through SaasRouter with the item's article id and channel.
 */
package com.privinia.zzkit.holders;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.holders.beans.Feed12025Bean;
import com.privinia.zzkit.holders.beans.FeedHolderBean;
import com.privinia.zzkit.holders.beans.HolderBeanWrapper;
import com.privinia.zzkit.holders.beans.UserDataBean;

import app.jd.cart.ImageLoader;
import app.data.SaasRouter;
import holder.action.ActionEvent;
import holder.action.ActionViewHolder;

public class Holder12025 extends ActionViewHolder<Feed12025Bean, String> {

    public ImageView picImage;
    public TextView titleText;
    public ImageView avatarImage;
    public TextView nickNameText;
    public ImageView medalImage;
    public TextView collectText;
    public Group collectGroup;

    @Override
    public void onAction(ActionEvent<Feed12025Bean, String> event) {
        FeedHolderBean bean = event.item;
        if (bean != null) {
            int channelId = bean.getArticleChannelId();
            String articleId = bean.getArticle_id();
            RouterParams routerParams = new RouterParams(articleId, channelId);
            // Any event with a non-null item routes. The cast requires itemView's context to be an
            // Activity.
            SaasRouter.withParams(routerParams).routeData(bean.getRedirect_data(), (Activity) itemView.getContext());
        }
    }

    public static class Wrapper12025 extends HolderBeanWrapper<Feed12025Bean> {
    }

    public Holder12025(ViewGroup parent) {
        super(parent, R$layout.holder_12025);
        // initViews must run after super has inflated the layout, because it looks the views up in
        // itemView.
        initViews();
    }

    public void initViews() {
        picImage = itemView.findViewById(R.id.iv_pic);
        titleText = itemView.findViewById(R.id.tv_title);
        avatarImage = itemView.findViewById(R.id.iv_avatar);
        nickNameText = itemView.findViewById(R.id.tv_nick_name);
        medalImage = itemView.findViewById(R.id.iv_medal);
        collectText = itemView.findViewById(R.id.tv_collect);
        collectGroup = itemView.findViewById(R.id.group_collect);
    }

    @Override
    public void bindItem(Feed12025Bean item) {
        if (item != null) {
            titleText.setText(item.getArticle_title());
            // A non-empty collection count is shown with the suffix appended, so "25" becomes
            // "25收藏". A null or empty value hides the whole collect group.
            if (!TextUtils.isEmpty(item.getArticle_collection())) {
                collectGroup.setVisibility(View.VISIBLE);
                collectText.setText(item.getArticle_collection() + "收藏");
            } else {
                collectGroup.setVisibility(View.GONE);
            }
            ImageLoader.loadImage(picImage, item.getArticle_pic(), 3);
            // With null user data, the avatar, nickname and medal views are left as the previous
            // bind set them. With user data present, the medal is always hidden.
            if (item.getUser_data() != null) {
                UserDataBean bean = item.getUser_data();
                ImageLoader.loadImageDefault(avatarImage, bean.getAvatar());
                nickNameText.setText(item.getNickname());
                medalImage.setVisibility(View.GONE);
            }
        }

    }
}
