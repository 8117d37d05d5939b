/*
 * Binds a video card with a cover image, a title, an optional duration label, user and tag rows,
 * and a more button. Content that is not a Feed22013Bean, null included, binds nothing and leaves
 * the views as they were. onAction handles the item-level action by marking the title read and
 * routing to the article.
 */
package com.privinia.zzkit.holders;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.privinia.core.compat.wedget.RoundImageView;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.holders.beans.Feed22013Bean;
import com.privinia.zzkit.holders.beans.FeedHolderBean;
import com.privinia.zzkit.holders.beans.HolderBeanWrapper;

import holder.action.ActionEvent;
import app.data.SaasRouter;
import holders.FeedItemHolder;
import app.jd.cart.ImageLoader;

/**
 * 大视频
 */
public class Holder22013 extends FeedItemHolder<Feed22013Bean, Holder22013.Wrapper22013> {

    public RoundImageView topImage;

    public TextView videoTimeView;
    public TextView titleView;
    public ImageView more;


    public Holder22013(ViewGroup parent) {
        super(parent, R$layout.holder_22013);
        topImage = itemView.findViewById(R.id.topImg);
        RelativeLayout videoStart = itemView.findViewById(R.id.videoStart);
        videoTimeView = itemView.findViewById(R.id.videoTime);
        titleView = itemView.findViewById(R.id.title);
        more = itemView.findViewById(R.id.more);
    }

    @Override
    public void onAction(ActionEvent<Wrapper22013, String> event) {
        Feed22013Bean bean = event.item.zz_content;
        // "ITEM_ACTION".hashCode()
        if (event.position == -424742686) {
            // The title turns the read color before routing; the item view's context must be an
            // Activity for the cast.
            titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), R.color.title_read));
            SaasRouter.withParams(
                    new RouterParams(
                            bean.getArticle_id(),
                            bean.getArticleChannelId()
                    )
            ).routeData(bean.getRedirect_data(), (Activity) itemView.getContext());
        }
    }


    @Override
    public void bindItem(Wrapper22013 wrapper) {
        FeedHolderBean bean = wrapper.zz_content;
        // Every view update sits inside this check, so null content changes nothing.
        if (bean instanceof Feed22013Bean) {
            Feed22013Bean temp = (Feed22013Bean) bean;

            ImageLoader.loadImage(topImage, temp.getArticle_pic());

            bindUser(temp.getUser_data());
            // The title is set as plain text, with no article_top check or tag span.
            titleView.setText(temp.getArticle_title());

            // A null or empty duration hides the label; otherwise the label is shown with that
            // text.
            if (TextUtils.isEmpty(temp.getVideo_time())) {
                videoTimeView.setVisibility(View.GONE);
            } else {
                videoTimeView.setVisibility(View.VISIBLE);
                videoTimeView.setText(temp.getVideo_time());
            }

            bindNotInterestIcon(more, bean);
            bindTags(temp);
            bindInteraction(temp);
            // The color key for hash id "abc" is "zhiyoushuoabcday".
            bindTitleColor(titleView, "zhiyoushuo" + bean.getArticle_hash_id() + "day");

        }
    }

    /**
     * Only fixes the wrapper's content type to Feed22013Bean.
     */
    public static class Wrapper22013 extends HolderBeanWrapper<Feed22013Bean> {

    }
}
