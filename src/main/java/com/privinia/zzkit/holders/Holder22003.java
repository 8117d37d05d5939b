/*
 * Renders a Feed22003Bean feed card with its own layout, holding the top image, video time, title
 * and more icon. bindItem loads the cover through loadArticleImage, which subclasses override to
 * change placeholders. It then fills the user data, title, video time, tags, interaction counts
 * and the read-state title colour. bind answers two action values: an item tap switches the title
 * to title_read and routes to the redirect data, and a more tap calls touchInterest with the
 * current adapter position.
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

import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.holders.beans.Feed22003Bean;
import com.privinia.zzkit.holders.beans.HolderBeanWrapper;
import com.privinia.zzkit.widget.WeightImageView;

import holder.action.ActionEvent;
import app.data.SaasRouter;
import holders.FeedItemHolder;
import app.jd.cart.ImageLoader;

public class Holder22003 extends FeedItemHolder<Feed22003Bean, Holder22003.Wrapper22003> {

    public WeightImageView topImage;
    public TextView videoTime;
    public TextView title;
    public ImageView more;

    public Holder22003(ViewGroup parent) {
        super(parent, R$layout.holder_22003);
        topImage = itemView.findViewById(R.id.topImg);
        RelativeLayout videoStart = itemView.findViewById(R.id.videoStart);
        videoTime = itemView.findViewById(R.id.videoTime);
        title = itemView.findViewById(R.id.title);
        more = itemView.findViewById(R.id.more);
    }

    @Override
    public void bind(ActionEvent<Wrapper22003, String> event) {
        // For -424742686 the title colour changes before the try, so it stays changed even if
        // routing fails.
        if (event.position == -424742686) {
            title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.title_read));
            try {
                // The item context is cast to Activity. A non-Activity context or a null
                // zz_content throws and is only printed.
                SaasRouter.withParams(new RouterParams(event.item.zz_content.getArticle_id(), event.item.zz_content.getArticleChannelId()))
                        .routeData(event.item.zz_content.getRedirect_data(), (Activity) itemView.getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (event.position == -4347623) {
            try {
                // The adapter position is read when the action is handled, not when the row was
                // bound.
                touchInterest(getAdapterPosition(), event.item.zz_content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void bindItem(Wrapper22003 baseItem) {
        // A null wrapper returns without resetting any view.
        if (baseItem == null) {
            return;
        }
        Feed22003Bean item = baseItem.zz_content;
        // zz_content is already declared as Feed22003Bean, and instanceof is false for null, so
        // null is the only value this check rejects.
        if (!(item instanceof Feed22003Bean)) {
            return;
        }

        // This call dispatches to any subclass override, which is how Holder220032 swaps the
        // placeholder.
        loadArticleImage(item);

        bindUser(item.getUser_data());

        title.setText(item.getArticle_title());

        // An empty or null time hides the view with GONE. A non-empty one makes it VISIBLE again
        // before setting the text, which undoes a GONE left from an earlier bind.
        if (TextUtils.isEmpty(item.getVideo_time())) {
            videoTime.setVisibility(View.GONE);
        } else {
            videoTime.setVisibility(View.VISIBLE);
            videoTime.setText(item.getVideo_time());
        }

        bindNotInterestIcon(more, item);

        bindTags(item);
        bindInteraction(item);
        // The key uses the prefix "zhiyoushuo" rather than Holder22002's "article"; a hash id of
        // abc gives zhiyoushuoabcday.
        bindTitleColor(title, "zhiyoushuo" + item.getArticle_hash_id() + "day");

    }

    /**
     * Passes the same 489x489 placeholder as both drawable arguments to ImageLoader.loadImage.
     */
    public void loadArticleImage(Feed22003Bean item) {
        ImageLoader.loadImage(topImage, item.getArticle_pic(), R$drawable.img_placeholder_489x489_white, R$drawable.img_placeholder_489x489_white);
    }

    public static class Wrapper22003 extends HolderBeanWrapper<Feed22003Bean> {
    }
}
