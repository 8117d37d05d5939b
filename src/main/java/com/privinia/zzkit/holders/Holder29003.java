/*
 * Shows a media card from a Feed29003Bean: picture, a play icon for videos, the title, a combined
 * referrals and date line, and a rating label. bind sends an action to SaasRouter with the article
 * id, the channel id and the redirect data.
 */
package com.privinia.zzkit.holders;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.Feed29003Bean;
import com.privinia.zzkit.bean.RouterParams;

import app.jd.cart.ImageLoader;
import app.data.SaasRouter;
import holder.action.ActionEvent;
import holder.action.ActionViewHolder;

public class Holder29003 extends ActionViewHolder<Feed29003Bean, String>  {
    public ImageView picView;
    public ImageView playIcon;
    public TextView titleView;
    public TextView timeView;
    public TextView likeView;

    @Override
    public void bind(ActionEvent<Feed29003Bean, String> actionEvent) {
        // The cast needs the item view's context to be an Activity.
        SaasRouter.withParams(new RouterParams(actionEvent.item.getArticle_id(),actionEvent.item.getArticleChannelId()))
                .routeData(actionEvent.item.getRedirect_data(), (Activity) itemView.getContext());
    }

    public Holder29003(ViewGroup parent) {
        super(parent, R$layout.holder_29003);
        picView = itemView.findViewById(R.id.iv_pic);
        playIcon = itemView.findViewById(R.id.iv_play);
        titleView = itemView.findViewById(R.id.tv_title);
        timeView = itemView.findViewById(R.id.tv_time);
        likeView = itemView.findViewById(R.id.tv_like);
    }

    @Override
    public void bindItem(Feed29003Bean itemBean) {
        ImageLoader.loadImage(picView, itemBean.getArticle_pic());
        // Only the exact value 1 shows the play icon; every other value hides it.
        if (itemBean.getIs_video() == 1) {
            playIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.GONE);
        }
        titleView.setText(itemBean.getArticle_title());
        // Referrals "R" with date "D" gives "R | D", referrals alone gives "R", and with no
        // referrals the date is shown alone.
        if (itemBean.getUser_data() != null && !TextUtils.isEmpty(itemBean.getUser_data().getReferrals())) {
            String dateStr = itemBean.getUser_data().getReferrals();
            if (!TextUtils.isEmpty(itemBean.getArticle_format_date())){
                dateStr = itemBean.getUser_data().getReferrals() + " | " + itemBean.getArticle_format_date();
            }
            timeView.setText(dateStr);
        } else {
            timeView.setText(itemBean.getArticle_format_date());
        }

        if (itemBean.getArticle_interaction() != null) {
            // The rating label is hidden, not set to zero, when the interaction bean or its rating
            // text is missing.
            if (!TextUtils.isEmpty(itemBean.getArticle_interaction().getArticle_rating())) {
                likeView.setVisibility(View.VISIBLE);
                likeView.setText(itemBean.getArticle_interaction().getArticle_rating());
            } else {
                likeView.setVisibility(View.GONE);
            }

        } else {
            likeView.setVisibility(View.GONE);
        }
    }


}
