/*
 * Renders a Feed22002Bean feed card on top of TopImageHolder and reacts to two action values.
 * bindItem fills the shared top section through bindTop, then the collection count, the optional
 * subtitle, the more icon and the read-state title colour. bind handles an item tap by switching
 * the title to title_read and routing to the article's redirect data, and handles a more tap by
 * calling touchInterest. Wrapper22002 is the concrete wrapper whose zz_content both methods read.
 */
package com.privinia.zzkit.holders;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.holders.beans.Feed22002Bean;
import com.privinia.zzkit.holders.beans.HolderBeanWrapper;

import holder.action.ActionEvent;
import app.data.SaasRouter;
import holders.TopImageHolder;

public class Holder22002 extends TopImageHolder<Feed22002Bean, Holder22002.Wrapper22002> {

    public TextView subTitle;
    public ImageView more;

    @Override
    public void bind(ActionEvent<Wrapper22002, String> event) {
        // For -424742686 the title colour is set before the try, so it stays changed even if
        // routing throws.
        if (event.position == -424742686) {
            titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), R.color.title_read));
            try {
                // The item context is cast to Activity. A non-Activity context or a null
                // zz_content throws here and is only printed.
                SaasRouter.withParams(new RouterParams(event.item.zz_content.getArticle_id(), event.item.zz_content.getArticleChannelId()))
                        .routeData(event.item.zz_content.getRedirect_data(), (Activity) itemView.getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (event.position == -4347623) {
            try {
                // getAdapterPosition() is read when the action arrives, so it gives the holder's
                // position at that moment.
                touchInterest(getAdapterPosition(), event.item.zz_content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Holder22002(ViewGroup parent) {
        super(parent);
        subTitle = itemView.findViewById(R.id.subTitle);
        more = itemView.findViewById(R.id.more);
        // Only the left compound drawable is set; the zeros clear the top, right and bottom ones.
        favNumView.setCompoundDrawablesWithIntrinsicBounds(R$drawable.icon_favorite_pinglun, 0, 0, 0);
    }

    @Override
    public void bindItem(Wrapper22002 baseItem) {
        // A null wrapper or a null zz_content returns without resetting any view, so the views
        // keep whatever they showed before.
        if (baseItem == null) {
            return;
        }
        Feed22002Bean article = baseItem.zz_content;
        if (article == null) {
            return;
        }
        bindTop(article);

        // Without interaction data, favNumView keeps its earlier text.
        if (article.getArticle_interaction() != null) {
            favNumView.setText(article.getArticle_interaction().getArticle_collection());
        }

        // An empty or null subtitle is hidden with GONE so it takes no space. Otherwise it is set
        // and made VISIBLE again, which undoes a GONE left from an earlier bind.
        if (TextUtils.isEmpty(article.getArticle_subtitle())) {
            subTitle.setVisibility(View.GONE);
        } else {
            subTitle.setText(article.getArticle_subtitle());
            subTitle.setVisibility(View.VISIBLE);
        }

        bindNotInterestIcon(more, article);
        // The key is "article", then the hash id, then "day"; a hash id of abc gives
        // articleabcday.
        bindTitleColor(titleView, "article" + article.getArticle_hash_id() + "day");
    }

    public static class Wrapper22002 extends HolderBeanWrapper<Feed22002Bean> {
    }
}
