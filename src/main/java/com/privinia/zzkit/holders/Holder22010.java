/*
 * Binds a feed card with a top image, a title and a more button. bindItem fills the views from the
 * wrapper's content. onAction handles the item-level action by switching the title to the read
 * color and routing with the article's redirect data.
 */
package com.privinia.zzkit.holders;

import android.app.Activity;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import e.j.i.device.DensityUtils;
import misc.feed.FeedUtils;

import com.privinia.core.compat.wedget.RoundImageView;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.holders.beans.Feed22010Bean;
import com.privinia.zzkit.holders.beans.FeedHolderBean;
import com.privinia.zzkit.holders.beans.HolderBeanWrapper;

import holder.action.ActionEvent;
import app.data.SaasRouter;
import holders.FeedItemHolder;
import app.jd.cart.ImageLoader;

public class Holder22010 extends FeedItemHolder<Feed22010Bean, Holder22010.Wrapper22010> {

    public RoundImageView topImage;
    public ImageView more;
    public TextView titleView;

    public Holder22010(ViewGroup parent) {
        super(parent, R$layout.holder_22010);
        more = itemView.findViewById(R.id.more);
        topImage = itemView.findViewById(R.id.topImg);
        titleView = itemView.findViewById(R.id.title);
        // worthTagView is not declared in this class; it is looked up here alongside the class's
        // own views.
        worthTagView = itemView.findViewById(R.id.worthTag);
    }

    @Override
    public void onAction(ActionEvent<Wrapper22010, String> event) {
        Feed22010Bean bean = event.item.zz_content;
        // "ITEM_ACTION".hashCode()
        if (event.position == -424742686) {
            // The title is recolored to the read color right away, before routing leaves the
            // screen.
            titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), R.color.title_read));
            // The router gets the article id and channel id, and the item view's context must be
            // an Activity or the cast throws.
            SaasRouter.withParams(
                    new RouterParams(
                            bean.getArticle_id(),
                            bean.getArticleChannelId()
                    )
            ).routeData(bean.getRedirect_data(), (Activity) itemView.getContext());
        }
    }

    @Override
    public void bindItem(Wrapper22010 wrapper) {
        FeedHolderBean bean = wrapper.zz_content;
        // With null content nothing below is rebound, so the views keep whatever they showed
        // before.
        if (bean != null) {
            ImageLoader.loadImage(topImage, bean.getArticle_pic());
            // When article_top is 1, a leading space is added to the title and the "置顶" tag span
            // is applied. Any other value shows the plain title.
            if (bean.getArticle_top() == 1) {
                SpannableString spannableString = new SpannableString(" " + bean.getArticle_title());
                FeedUtils.applyTagSpan("置顶", spannableString, itemView.getContext());
                titleView.setText(spannableString);
            } else {
                titleView.setText(bean.getArticle_title());
            }

            bindUser(bean.getUser_data());
            bindTags(bean);
            bindInteraction(bean);
        }
        // A null bean fails instanceof, so this step is skipped too. The title-color key joins the
        // hash id, so hash id "abc" gives "zhiyoushuoabcday".
        if (bean instanceof Feed22010Bean) {
            Feed22010Bean temp = (Feed22010Bean) bean;
            bindTitleColor(titleView, "zhiyoushuo" + temp.getArticle_hash_id() + "day");

            bindNotInterestIcon(more, temp);
        }
    }

    /**
     * Exists only to fix the wrapper's content type to Feed22010Bean.
     */
    public static class Wrapper22010 extends HolderBeanWrapper<Feed22010Bean> {

    }
}
