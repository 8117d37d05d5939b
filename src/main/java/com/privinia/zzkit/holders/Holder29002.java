/*
 * Shows an article-style card from a Feed29002Bean: picture, title, the referrals label with the
 * date, and counts of comments and collections. bind sends an action to SaasRouter with the
 * article id, the channel id and the redirect data.
 */
package com.privinia.zzkit.holders;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.Feed29002Bean;
import com.privinia.zzkit.bean.RouterParams;

import log.helper.StringBuilderHelper;
import app.jd.cart.ImageLoader;
import app.data.SaasRouter;
import holder.action.ActionEvent;
import holder.action.ActionViewHolder;

public class Holder29002 extends ActionViewHolder<Feed29002Bean, String>  {
    public ImageView picView;
    public TextView titleView;
    public TextView referralsView;
    public TextView timeView;
    public TextView commentView;
    public TextView favView;

    @Override
    public void bind(ActionEvent<Feed29002Bean, String> actionEvent) {
        // The cast needs the item view's context to be an Activity.
        SaasRouter.withParams(new RouterParams(actionEvent.item.getArticle_id(),actionEvent.item.getArticleChannelId()))
                .routeData(actionEvent.item.getRedirect_data(), (Activity) itemView.getContext());
    }

    public Holder29002(ViewGroup parent) {
        super(parent, R$layout.holder_29002);
        picView = itemView.findViewById(R.id.iv_pic);
        titleView = itemView.findViewById(R.id.tv_title);
        referralsView = itemView.findViewById(R.id.tv_referrals);
        timeView = itemView.findViewById(R.id.tv_time);
        commentView = itemView.findViewById(R.id.tv_comment);
        favView = itemView.findViewById(R.id.tv_fav);
    }

    @Override
    public void bindItem(Feed29002Bean itemBean) {
        ImageLoader.loadImage(picView, itemBean.getArticle_pic());
        titleView.setText(itemBean.getArticle_title());
        // When the referrals text is present, the date goes beside it with a separator built by
        // StringBuilderHelper. Otherwise the referrals view is cleared and the date is shown
        // alone, possibly as null or empty.
        if (itemBean.getUser_data() != null && !TextUtils.isEmpty(itemBean.getUser_data().getReferrals())) {
            referralsView.setText(itemBean.getUser_data().getReferrals());
            String dateStr = "";
            if (!TextUtils.isEmpty(itemBean.getArticle_format_date())){
                dateStr = StringBuilderHelper.newBuilder(" | ").append(itemBean.getArticle_format_date()).toString();
            }
            timeView.setText(dateStr);
        } else {
            referralsView.setText("");
            timeView.setText(itemBean.getArticle_format_date());
        }

        // A missing interaction bean, or an empty count within it, shows "0" rather than blank
        // text.
        if (itemBean.getArticle_interaction() != null) {
            if (!TextUtils.isEmpty(itemBean.getArticle_interaction().getArticle_comment())) {
                commentView.setText(itemBean.getArticle_interaction().getArticle_comment());
            } else {
                commentView.setText("0");
            }
            if (!TextUtils.isEmpty(itemBean.getArticle_interaction().getArticle_collection())) {
                favView.setText(itemBean.getArticle_interaction().getArticle_collection());
            } else {
                favView.setText("0");
            }
        } else {
            commentView.setText("0");
            favView.setText("0");
        }
    }


}
