/*
 * Shows a Feed27001Bean as a product card with a picture, title, optional corner marker, subtitle,
 * a row of article tags, price, want text and a more button. The constructor finds the views and
 * computes the tag row's pixel limits once. bindItem fills the views and rebuilds the tag row on
 * each bind, adding tags left to right until the next one would exceed tagMaxWidth. onAction reads
 * the action key from action.position: one key colours the title and routes through SaasRouter,
 * and the key bound to v_more calls getItemDataSource.
 */
package com.privinia.zzkit.holders;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.holders.beans.ArticleTag;
import com.privinia.zzkit.holders.beans.Feed27001Bean;
import com.privinia.zzkit.holders.beans.HolderBeanWrapper;

import app.jd.cart.ImageLoader;
import app.login.listener.LoginChecker;
import app.data.SaasRouter;
import holder.action.ActionEvent;
import holder.action.ActionViewHolder;

import java.util.List;

public class Holder27001 extends ActionViewHolder<Holder27001.Wrapper27001, String> {
    public ImageView pictureView;
    public TextView titleView;
    public LinearLayout tagContainer;
    public TextView descriptionView;
    public TextView priceView;
    public TextView wantView;
    public View v_more;
    public TextView tagView;
    /**
     * tagMaxWidth is the pixel width available to the tag row, tagPadding is each tag's horizontal
     * text padding, and tagSpacing is the gap after a tag.
     */
    public int tagMaxWidth;
    public int tagPadding;
    public int tagSpacing;
    /**
     * Replaced for every tag that is laid out, so it only holds the params of the last tag.
     */
    public LinearLayout.LayoutParams tagLayoutParams;

    public Holder27001(ViewGroup parent) {
        super(parent, R$layout.holder_27001);
        pictureView = itemView.findViewById(R.id.iv_pic);
        titleView = itemView.findViewById(R.id.tv_title);
        tagContainer = itemView.findViewById(R.id.tag_view);
        descriptionView = itemView.findViewById(R.id.tv_description);
        priceView = itemView.findViewById(R.id.tv_price);
        wantView = itemView.findViewById(R.id.tv_want);
        v_more = itemView.findViewById(R.id.v_more);
        tagView = itemView.findViewById(R.id.tv_tag);
        Resources res = parent.getResources();
        WindowManager manager = (WindowManager) parent.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);
        // Half of the screen width left after 74dp. Taking 74dp as 222px at density 3.0, a 1080px
        // screen gives (1080 - 222) / 2 = 429px.
        tagMaxWidth = (dm.widthPixels - LoginChecker.dpToPx(res, 74)) / 2;
        tagPadding = LoginChecker.dpToPx(res, 3);
        tagSpacing = LoginChecker.dpToPx(res, 6);
    }

    @Override
    public void bindItem(Wrapper27001 wrapper) {
        if (wrapper == null) {
            return;
        }
        Feed27001Bean bean = wrapper.zz_content;
        if (bean == null) {
            return;
        }
        ImageLoader.loadImage(pictureView, bean.getArticle_pic(), R$drawable.img_placeholder_489_white_saas, R$drawable.img_placeholder_489_white_saas);
        titleView.setText(bean.getArticle_title());
        LoginChecker.applyTitleState(itemView.getContext(), titleView, bean.getRedirect_data());
        // The more button shows only when article_interest exists and its is_not_interest flag is
        // 1. Both branches set visibility, so a recycled holder does not keep the old state.
        if (bean.getArticle_interest() != null && bean.getArticle_interest().getIs_not_interest() == 1) {
            v_more.setVisibility(View.VISIBLE);
        } else {
            v_more.setVisibility(View.GONE);
        }
        // The corner marker and the subtitle are hidden when their text is null or empty.
        if (!TextUtils.isEmpty(bean.getTop_left_corner_marker())) {
            tagView.setText(bean.getTop_left_corner_marker());
            tagView.setVisibility(View.VISIBLE);
        } else {
            tagView.setVisibility(View.GONE);
        }
        //副标题
        if (TextUtils.isEmpty(bean.getArticle_subtitle())) {
            descriptionView.setVisibility(View.GONE);
        } else {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(bean.getArticle_subtitle());
        }
        //标签
        List<ArticleTag> article_tag = bean.getArticle_tag();
        if (article_tag != null && article_tag.size() != 0) {
            // Without this, a recycled holder would stack the previous item's tags. It runs only
            // for a non-empty list; the else branch just hides the container.
            tagContainer.removeAllViews();
            int offset = 0;
            for (ArticleTag articleTag : article_tag) {
                // This local variable shadows the tagView field. Null entries and entries with an
                // empty title are skipped and use no width.
                TextView tagView = null;
                if (articleTag != null && !TextUtils.isEmpty(articleTag.getArticle_title())) {
                    boolean isHighighted = articleTag.getIs_highlighted() == 1;
                    tagView = new TextView(itemView.getContext());
                    tagView.setTextColor(ContextCompat.getColor(itemView.getContext(), isHighighted ? R.color.product_color : R.color.color666));
                    tagView.setIncludeFontPadding(false);
                    tagView.setGravity(Gravity.CENTER);
                    tagView.setPadding(tagPadding, 0, tagPadding, 0);
                    tagView.setBackgroundResource(isHighighted ? R$drawable.bg_ffedeb_corner_3dp : R$drawable.bg_f5_corner_3dp);
                    tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                    tagView.setText(articleTag.getArticle_title());
                }
                if (tagView == null) {
                    continue;
                }
                // The width is the measured title text plus one tagSpacing, and the tag's padding
                // is not counted.
                int tagWidth = (int) (tagView.getPaint().measureText(articleTag.getArticle_title()) + tagSpacing);
                //如果加上本次的 tag 并且加上margin，那么就超出了最大宽度
                int currentWidth = tagMaxWidth - offset - tagWidth;
                tagLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LoginChecker.dpToPx(itemView, 15));
                if (currentWidth < 0) {
                    //超出最大宽度，不再添加
                    break;
                }
                // If the remaining width is between 0 and tagSpacing, the tag is treated as the
                // last one and no gap is added after it.
                if (currentWidth > tagSpacing) {
                    //不是最后一个标签，就直接使用 tagSpacing 作为 margin
                    tagLayoutParams.setMargins(0, 0, tagSpacing, 0);
                } else {
                    //最后一个标签
                    tagLayoutParams.setMargins(0, 0, 0, 0);
                }
                tagContainer.addView(tagView, tagLayoutParams);
                offset += tagWidth + tagLayoutParams.rightMargin;
            }

            tagContainer.setVisibility(tagContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        } else {
            tagContainer.setVisibility(View.GONE);
        }
        //价格
        priceView.setText(bean.getArticle_str_price());
        wantView.setText(bean.getArticle_max_num_text());


    }

    @Override
    public void onAction(ActionEvent<Wrapper27001, String> action) {
        // action.position is compared with the action keys, so here it carries the clicked key
        // rather than a list index.
        int actionData = action.position;
        Wrapper27001 wrapper = action.item;
        if (wrapper == null) {
            return;
        }
        Feed27001Bean bean = wrapper.zz_content;
        bean.getArticle_pro_type();

        if (actionData == -424742686) {
            // The title changes colour before routing and keeps that colour even if routing
            // throws, since the exception is only printed.
            titleView.setTextColor(ResourcesCompat.getColor(titleView.getResources(), R.color.title_read, itemView.getContext().getTheme()));
            try {
                SaasRouter.
                        withParams(new RouterParams(bean.getArticle_id(), bean.getArticleChannelId()))
                        .routeData(bean.getRedirect_data(), ((Activity) itemView.getContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (actionData == -4347623) {
            try {
                //点击更多
                getItemDataSource();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static class Wrapper27001 extends HolderBeanWrapper<Feed27001Bean> {
        public Wrapper27001() {
        }

        /**
         * Sets zz_type to "27001". The no-argument constructor leaves both fields unset.
         */
        public Wrapper27001(Feed27001Bean bean) {
            this.zz_content = bean;
            this.zz_type = "27001";
        }
    }
}
