/*
 * Binds a three-picture feed card that shows an overflow count, a title, user and tag rows, and a
 * more button. The constructor computes a title width from the screen size once, and bindItem
 * applies it after filling the views. onAction reacts to the item-level action by marking the
 * title read and routing to the article. Nothing is rebound for null content, but the width and
 * padding step still runs.
 */
package com.privinia.zzkit.holders;

import android.app.Activity;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.View;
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
import com.privinia.zzkit.holders.beans.Feed22011Bean;
import com.privinia.zzkit.holders.beans.FeedHolderBean;
import com.privinia.zzkit.holders.beans.HolderBeanWrapper;
import com.privinia.zzkit.widget.WeightImageView;

import holder.action.ActionEvent;
import app.login.listener.LoginChecker;
import app.data.SaasRouter;
import holders.FeedItemHolder;
import app.jd.cart.ImageLoader;

public class Holder22011 extends FeedItemHolder<Feed22011Bean, Holder22011.Wrapper22011> {

    public ImageView more;
    public TextView titleView;
    public final RoundImageView picture1, picture2, picture3;
    public final TextView remainCountView;
    /**
     * Title max width in pixels, fixed when the holder is created.
     */
    public final int contentWidth;

    public Holder22011(ViewGroup parent) {
        super(parent, R$layout.holder_22011);
        more = itemView.findViewById(R.id.more);
        WeightImageView topImage = itemView.findViewById(R.id.topImg);
        titleView = itemView.findViewById(R.id.title);
        worthTagView = itemView.findViewById(R.id.worthTag);

        picture1 = itemView.findViewById(R.id.iv_pic1);
        picture2 = itemView.findViewById(R.id.iv_pic2);
        picture3 = itemView.findViewById(R.id.iv_pic3);
        remainCountView = itemView.findViewById(R.id.tv_pic_remain_count);

        DisplayMetrics dm = itemView.getContext().getResources().getDisplayMetrics();
        // Screen width in dp, truncated to an int: a 1080 px screen at density 3.0 gives 360.
        int screenWidth = (int) (dm.widthPixels / dm.density);
        // Removes 12 + 20 + 12 = 44 dp of horizontal space, so 360 dp leaves 316 dp, which dipToPx
        // turns back into pixels.
        contentWidth = DensityUtils.dipToPx(itemView.getContext(), screenWidth - 12 - 20 - 12);
    }

    @Override
    public void onAction(ActionEvent<Wrapper22011, String> event) {
        Feed22011Bean bean = event.item.zz_content;
        // "ITEM_ACTION".hashCode()
        if (event.position == -424742686) {
            // The title turns the read color before routing away; routing needs the item view's
            // context to be an Activity.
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
    public void bindItem(Wrapper22011 wrapper) {

        // With null content only the width and padding block at the end runs.
        FeedHolderBean bean = wrapper.zz_content;

        if (bean != null) {
            // The three images load only when at least three URLs exist; otherwise they are
            // cleared.
            if (bean.getArticle_pic_list() != null && bean.getArticle_pic_list().size() >= 3) {
                ImageLoader.loadImage(picture1, bean.getArticle_pic_list().get(0));
                ImageLoader.loadImage(picture2, bean.getArticle_pic_list().get(1));
                ImageLoader.loadImage(picture3, bean.getArticle_pic_list().get(2));
            } else {
                picture1.setImageDrawable(null);
                picture2.setImageDrawable(null);
                picture3.setImageDrawable(null);
            }

            // The overflow count is the number of URLs beyond three: five URLs show "2". Exactly
            // three, fewer, or a null list hides the view.
            if (bean.getArticle_pic_list() != null && bean.getArticle_pic_list().size() > 3) {
                remainCountView.setText(String.valueOf(bean.getArticle_pic_list().size() - 3));
                remainCountView.setVisibility(View.VISIBLE);
            } else {
                remainCountView.setVisibility(View.GONE);
            }

            bindUser(bean.getUser_data());
            // An article_top of 1 gets a leading space and the "置顶" tag span; other values show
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

        // Skipped for null content. The color key for hash id "abc" is "zhiyoushuoabcday".
        if (bean instanceof Feed22011Bean) {
            Feed22011Bean temp = (Feed22011Bean) bean;
            bindTitleColor(titleView, "zhiyoushuo" + temp.getArticle_hash_id() + "day");

            bindNotInterestIcon(more, temp);
        }

        // Runs for every bind, even with null content. It sets a top padding of 8 dp and a bottom
        // padding of 6 dp. Any exception is swallowed, which leaves the title's width and padding
        // as they were.
        try {
            LoginChecker.applyMaxWidth(titleView, contentWidth);
            titleView.setPadding(0, DensityUtils.dipToPx(itemView.getContext(), 8f), 0, DensityUtils.dipToPx(itemView.getContext(), 6f));
        } catch (Exception e) {
        }
    }

    /**
     * Only fixes the wrapper's content type to Feed22011Bean.
     */
    public static class Wrapper22011 extends HolderBeanWrapper<Feed22011Bean> {

    }
}
