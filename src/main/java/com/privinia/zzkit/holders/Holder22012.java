/*
 * Binds an article card with a top image, a title, an optional subtitle, a favorite count and a
 * more button. bindItem first runs bindBaseContent for the shared fields, then fills the parts
 * that need a Feed22012Bean. onAction handles the item-level action by marking the title read and
 * routing to the article.
 */
package com.privinia.zzkit.holders;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import e.j.i.device.DensityUtils;
import misc.feed.FeedUtils;

import com.privinia.core.compat.wedget.RoundImageView;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.holders.beans.Feed22012Bean;
import com.privinia.zzkit.holders.beans.FeedHolderBean;
import com.privinia.zzkit.holders.beans.HolderBeanWrapper;

import holder.action.ActionEvent;
import app.data.SaasRouter;
import holders.FeedItemHolder;
import app.jd.cart.ImageLoader;

public class Holder22012 extends FeedItemHolder<Feed22012Bean, Holder22012.Wrapper22012> {

    public TextView subTitleView;
    public ImageView more;
    public RoundImageView topImage;
    public TextView titleView;

    public Holder22012(ViewGroup parent) {
        super(parent, R$layout.holder_22012);
        subTitleView = itemView.findViewById(R.id.subTitle);
        more = itemView.findViewById(R.id.more);
        topImage = itemView.findViewById(R.id.topImg);
        // favNumView is not declared in this class. Its left icon is set once per holder here, not
        // on each bind.
        favNumView.setCompoundDrawablesWithIntrinsicBounds(R$drawable.icon_favorite_pinglun, 0, 0, 0);
        titleView = itemView.findViewById(R.id.title);
    }

    @Override
    public void onAction(ActionEvent<Wrapper22012, String> event) {
        // Typed as FeedHolderBean here, so only the base getters are used.
        FeedHolderBean bean = event.item.zz_content;
        // "ITEM_ACTION".hashCode()
        if (event.position == -424742686) {
            // The title is recolored before routing; the cast requires the item view's context to
            // be an Activity.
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
    public void bindItem(Wrapper22012 wrapper) {
        FeedHolderBean bean = wrapper.zz_content;
        // bindBaseContent returns at once on null, and the instanceof check below also fails for
        // null, so null content rebinds nothing.
        bindBaseContent(bean);

        if (bean instanceof Feed22012Bean) {
            // This runs after bindBaseContent, so the collection count is the last text written to
            // favNumView here. When interaction data is null, the view keeps whatever text it
            // already had.
            if (((Feed22012Bean) bean).getArticle_interaction() != null) {
                favNumView.setText(((Feed22012Bean) bean).getArticle_interaction().getArticle_collection());
            }

            // isEmpty is true for both null and "", and either case hides the subtitle.
            if (TextUtils.isEmpty(bean.getArticle_subtitle())) {
                subTitleView.setVisibility(View.GONE);
            } else {
                subTitleView.setText(bean.getArticle_subtitle());
                subTitleView.setVisibility(View.VISIBLE);
            }

            bindNotInterestIcon(more, bean);
            // This card uses the prefix "article", so hash id "abc" gives the key "articleabcday".
            bindTitleColor(titleView, "article" + bean.getArticle_hash_id() + "day");
        }
    }

    /**
     * Binds the fields the card shares with the base bean type; callers may pass null.
     */
    public void bindBaseContent(FeedHolderBean bean) {
        if(null == bean) return;

        // The same wide default drawable is passed for both extra image arguments.
        ImageLoader.loadImage(topImage, bean.getArticle_pic(),R$drawable.loading_image_wide_default, R$drawable.loading_image_wide_default);

        // 小编信息
        bindUser(bean.getUser_data());

        // An article_top of 1 adds a leading space and the "置顶" tag span; any other value shows
        // the plain title.
        if (bean.getArticle_top() == 1) {
            SpannableString spannableString = new SpannableString(" " + bean.getArticle_title());
            FeedUtils.applyTagSpan("置顶", spannableString, itemView.getContext());
            titleView.setText(spannableString);
        } else {
            titleView.setText(bean.getArticle_title());
        }

        bindTags(bean);
        bindInteraction(bean);
    }

    /**
     * Only fixes the wrapper's content type to Feed22012Bean.
     */
    public static class Wrapper22012 extends HolderBeanWrapper<Feed22012Bean> {

    }
}
