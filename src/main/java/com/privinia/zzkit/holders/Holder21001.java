/*
 * Fills one feed card from a Feed21001Bean and handles its clicks. bindItem works through the bean
 * in a fixed order: picture, title (optionally prefixed with the first visible tag), a tag row cut
 * to the space left, subtitle, a badge over the picture, the mall and date line, worthy and
 * comment counts, and finally one of four price layouts. Several steps measure views at their
 * natural size and compare them with the screen width minus a fixed dp reserve, hiding what does
 * not fit; layoutPriceViews does this for the special-price row. onAction acts on the int codes
 * that Holder21001$ZDMActionBinding tags onto views and routes item and rank clicks through
 * SaasRouter.
 */
package com.privinia.zzkit.holders;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import e.j.i.device.DensityUtils;
import misc.feed.FeedUtils;

import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.holders.beans.ArticleMall;
import com.privinia.zzkit.holders.beans.ArticleTag;
import com.privinia.zzkit.holders.beans.BaseHaojiaBean;
import com.privinia.zzkit.holders.beans.Feed21001Bean;
import com.privinia.zzkit.holders.beans.HolderBeanWrapper;

import app.base.UnionApplication;
import app.jd.cart.ImageLoader;
import app.data.SaasRouter;
import holder.action.ActionEvent;
import holder.action.ActionViewHolder;
import app.login.listener.LoginChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * The second type argument is the one carried by the ActionEvent that onAction receives.
 */
public class Holder21001 extends ActionViewHolder<Holder21001.Wrapper21001, String> {

    /**
     * Both are cleared on each bindItem before the price block reads them; when set, newcomer
     * takes precedence over the member layout.
     */
    public boolean showNewcomerPrice;
    public boolean showSpecialPrice;
    public static class Wrapper21001 extends HolderBeanWrapper<Feed21001Bean> {
    }

    /**
     * Field initializers run after the ActionViewHolder constructor returns, so itemView is
     * already inflated here. iv_not_interested and tv_rank are also looked up by name in
     * Holder21001$ZDMActionBinding; renaming either only logs an exception there and leaves the
     * view without a listener.
     */
    public final ImageView iv_not_interested = itemView.findViewById(R.id.iv_not_interested);
    public final CardView cardView = itemView.findViewById(R.id.card_view);
    public final TextView titleText = itemView.findViewById(R.id.tv_title);

    public final TextView subTitleText = itemView.findViewById(R.id.tv_sub_title);

    public final TextView goodsStatusText = itemView.findViewById(R.id.goods_status);

    public final ImageView picView = itemView.findViewById(R.id.iv_pic);

    public final LinearLayout tagsLayout = itemView.findViewById(R.id.ln_tips);
    public final TextView tv_rank = itemView.findViewById(R.id.tv_rank);

    public final TextView mallText = itemView.findViewById(R.id.tv_mall);

    public final TextView timeText = itemView.findViewById(R.id.tv_time);

    public final TextView rateText = itemView.findViewById(R.id.tv_rate);
    public final TextView commentsText = itemView.findViewById(R.id.tv_comments);
    /**
     * Shown in place of the rating text when both worthy and unworthy counts are zero.
     */
    public final ImageView valueRateIcon = itemView.findViewById(R.id.iv_value_rate);

    public final TextView discountText = itemView.findViewById(R.id.tv_discount);
    public final TextView priceOriginText = itemView.findViewById(R.id.tv_price_origin);

    //新用户专享价(新用户)/专享价(会员)
    public final ConstraintLayout userPriceLayout;
    /**
     * Assigned in the constructor and used only by the three special-price branches and by
     * layoutPriceViews.
     */
    public final TextView userPriceText;
    public final TextView priceTagText;
    public final TextView userOriginPriceText;
    public final ImageView newUserPriceIcon;

    //引导点击的
    public View cl_quan_guide;
    /**
     * These names are looked up by string through reflection in the binding class, so they must
     * stay declared on this class; a null value is skipped by its null check.
     */
    public ImageView iv_close;
    public TextView tv_get_quan;

    public Holder21001(ViewGroup parent) {
        super(parent, R$layout.holder_21001);
        ViewStub stub = itemView.findViewById(R.id.vs_guide);

        // OR-ing keeps whatever paint flags are already set while adding the strike-through.
        priceOriginText.setPaintFlags(priceOriginText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线

        userPriceLayout = itemView.findViewById(R.id.cl_user_price);
        userPriceText = itemView.findViewById(R.id.tv_user_price);
        priceTagText = itemView.findViewById(R.id.tv_price_tag);
        userOriginPriceText = itemView.findViewById(R.id.tv_user_origin_price);
        userOriginPriceText.setPaintFlags(userOriginPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        newUserPriceIcon = itemView.findViewById(R.id.iv_new_user_price);

        TextView commentView = itemView.findViewById(R.id.tv_better_comment);
        FrameLayout commentLayout = itemView.findViewById(R.id.fl_better_comment);
        View commentTagIcon = itemView.findViewById(R.id.v_better_comment);
    }


    @Override
    public void bindItem(Wrapper21001 wrapper) {

        // The radius is in pixels, so 6 dp becomes 18 px on a density-3 screen.
        cardView.setRadius(DensityUtils.dpToPx(cardView.getContext(), 6));

        // zz_content is used without a null check, so every wrapper must carry content.
        Feed21001Bean zz_content = wrapper.zz_content;

        ImageLoader.loadImage(picView, zz_content.getArticle_pic());

        // tags stays null when the bean has no tag list or an empty one. Otherwise it holds the
        // tags whose is_hidden is not 1, which may be an empty list.
        List<ArticleTag> tags = null;
        if (zz_content.getArticle_tag() != null && zz_content.getArticle_tag().size() > 0) {
            tags = new ArrayList<>();
            for (ArticleTag tag : zz_content.getArticle_tag()) {
                if (tag.getIs_hidden() != 1) {
                    tags.add(tag);
                }
            }
        }
        // Only a highlighted article with at least one visible tag gets that tag's title merged
        // into the title by FeedUtils; every other case shows the plain title.
        if (zz_content.isIs_highlighted() && tags != null && tags.size() > 0) {
            FeedUtils.setTitleWithTag(tags.get(0).getArticle_title(), zz_content.getArticle_title(), titleText);
        } else {
            titleText.setText(zz_content.getArticle_title());
        }

        tv_rank.setVisibility(View.GONE);

        try {
            int width = 0;
            // The row is cleared before the size check, so an item without tags shows none left
            // over from an earlier bind.
            tagsLayout.removeAllViews();
            if (tags != null && tags.size() != 0) {
                if (zz_content.isIs_highlighted())
                    tags = tags.subList(1, tags.size());
                if (tags.size() != 0) {
                    width = DensityUtils.getScreenWidth(itemView.getContext()) - DensityUtils.dipToPx(itemView.getContext(), 164);
                    for (int i = 0; i < tags.size(); i++) {
                        ArticleTag tag = tags.get(i);
                        // The tag is inflated without a parent, so its XML root layout parameters
                        // are not applied and addView supplies default ones.
                        View rootView = LayoutInflater.from(itemView.getContext()).inflate(R$layout.holder_center_tag, null);
                        TextView title = rootView.findViewById(R.id.tv_tag);
                        title.setText(tag.getArticle_title());
                        // A measure spec of 0 means UNSPECIFIED, so this gives the tag's natural
                        // width.
                        rootView.measure(0, 0);
                        // Tags are packed greedily and packing stops at the first one that does
                        // not fit, but the first tag is kept even when it alone is too wide. With
                        // 200 px free and tags of 80, 90 and 50 px, the first two are added,
                        // leaving 30 px, and the third ends the loop.
                        if (rootView.getMeasuredWidth() > width) {
                            if (0 == i) {
                                tagsLayout.addView(rootView);
                            }
                            break;
                        } else {
                            tagsLayout.addView(rootView);
                            width -= rootView.getMeasuredWidth();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure leaves the row holding whatever tags were added before it.
            e.printStackTrace();
        }

        // INVISIBLE rather than GONE keeps the subtitle's space in the layout when it has no text.
        if (TextUtils.isEmpty(zz_content.getArticle_subtitle())) {
            subTitleText.setVisibility(View.INVISIBLE);
        } else {
            subTitleText.setVisibility(View.VISIBLE);
            subTitleText.setText(zz_content.getArticle_subtitle());
        }

        // Color.parseColor throws on a malformed string, which falls back to the product color.
        // With no color string the text color is left as it was.
        if (!TextUtils.isEmpty(zz_content.getArticle_subtitle_color())) {
            try {
                subTitleText.setTextColor(Color.parseColor(zz_content.getArticle_subtitle_color()));
            } catch (Exception e) {
                subTitleText.setTextColor(UnionApplication.instance.getResources().getColor(R.color.product_color));
            }
        }

        if (!TextUtils.isEmpty(zz_content.getGoods_area()) && zz_content.getGoods_sold_out() == 1) {
            goodsStatusText.setVisibility(View.VISIBLE);
            goodsStatusText.setText(zz_content.getGoods_area() + "无货");
        } else {
            goodsStatusText.setVisibility(View.GONE);
        }

        String mall = "";
        if (zz_content.getArticle_mall() != null && zz_content.getArticle_mall().size() > 0) {
            ArticleMall articleMall = zz_content.getArticle_mall().get(0);
            mall = articleMall.getArticle_title();
        }
        mallText.setText(mall);

        if (TextUtils.isEmpty(zz_content.getArticle_format_date())) {
            timeText.setText("");
        } else {
            // The 丨 separator is added only when a mall name comes before the date; an empty mall
            // shows the date alone.
            if (TextUtils.isEmpty(mall)) {
                timeText.setText(zz_content.getArticle_format_date());
            } else {
                timeText.setText("丨" + zz_content.getArticle_format_date());
            }
        }

        LoginChecker.applyTitleState(UnionApplication.instance, this.titleText, zz_content.getRedirect_data());

        showNewcomerPrice = false;
        showSpecialPrice = false;
        //pic_bottom_text 优先级最高
        if (!(zz_content.getPic_bottom_text() == null || TextUtils.isEmpty(zz_content.getPic_bottom_text().getText()))) {
            // When pic_bottom_text has text it replaces the sold-out text set above. Each branch
            // of this if/else sets the badge's visibility again.
            BaseHaojiaBean.PicBottomTextBean picBottom = zz_content.getPic_bottom_text();
            goodsStatusText.setVisibility(View.VISIBLE);
            goodsStatusText.setText(picBottom.getText());
            //底标颜色
            int txt_color = parseColor(picBottom.getText_color());
            // parseColor returns 0 for a missing or bad string and also for fully transparent
            // black such as 00000000, so none of these change the text color.
            if (txt_color != 0) {
                goodsStatusText.setTextColor(txt_color);
            }
            int bg_color = parseColor(picBottom.getBg_color());
            Drawable bg = goodsStatusText.getBackground();
            // Only a GradientDrawable background is recolored; it is mutated first so setColor
            // does not change other views sharing the resource.
            if (bg_color != 0 && bg instanceof GradientDrawable) {
                bg = bg.mutate();
                ((GradientDrawable) bg).setColor(bg_color);
                goodsStatusText.setBackground(bg);
            }
            //底标透明度
            if (picBottom.getBg_opacity() > 0 && goodsStatusText.getBackground() != null) {
                // Opacity is scaled and truncated: 0.5 gives 127 and 1 gives 255. A value of 0 or
                // below leaves the alpha untouched.
                goodsStatusText.getBackground().setAlpha((int) (255 * picBottom.getBg_opacity()));
            }
        } else {
            if (!TextUtils.isEmpty(zz_content.getGoods_area()) && zz_content.getGoods_sold_out() == 1) {
                // Setting the background resource replaces any drawable that the pic_bottom_text
                // branch recolored or faded on an earlier bind. The white text replaces its custom
                // color.
                goodsStatusText.setAlpha(1);
                goodsStatusText.setTextColor(Color.WHITE);
                goodsStatusText.setBackgroundResource(R$drawable.rect_goods_bg_3dp);
                goodsStatusText.setVisibility(View.VISIBLE);
                goodsStatusText.setBackgroundResource(R$drawable.rect_goods_bg_3dp);
                goodsStatusText.setText(zz_content.getGoods_area() + "无货");
            } else if (TextUtils.isEmpty(zz_content.getPromotion_float()))
                goodsStatusText.setVisibility(View.GONE);
            else {
                goodsStatusText.setVisibility(View.VISIBLE);
                goodsStatusText.setBackgroundResource(R$drawable.bg_home_haojia_tip_3dp);
                goodsStatusText.setText(zz_content.getPromotion_float());
            }
        }

        if (zz_content.getArticle_interaction() == null) {
            rateText.setVisibility(View.VISIBLE);
            rateText.setText("0");
            commentsText.setText("0");
        } else {
            int worthy = 0;
            int unworthy = 0;
            // If one parse fails, the other count keeps its value. Worthy "12" with unworthy "abc"
            // gives 12 and 0; a bad worthy leaves both at 0, because the second parse never runs.
            try {
                worthy = Integer.parseInt(zz_content.getArticle_interaction().getArticle_worthy());
                unworthy = Integer.parseInt(zz_content.getArticle_interaction().getArticle_unworthy());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            rateText.setVisibility(View.VISIBLE);
            // With no votes either way the icon replaces the rating text; otherwise LoginChecker
            // writes the pair into rateText.
            if (worthy == 0 && unworthy == 0) {
                valueRateIcon.setVisibility(View.VISIBLE);
                rateText.setText("");
            } else {
                valueRateIcon.setVisibility(View.GONE);
                LoginChecker.showWorthy(worthy, unworthy, rateText);
            }
            commentsText.setText(zz_content.getArticle_interaction().getArticle_comment());
        }

        //处理专享价
        if (showNewcomerPrice) {//新用户
            // Each special-price branch hides the subtitle, discount and struck original price. It
            // shows the subtitle text inside userPriceText instead, with the page price as the
            // struck-through original.
            userPriceLayout.setVisibility(View.VISIBLE);
            subTitleText.setVisibility(View.GONE);
            discountText.setVisibility(View.GONE);
            priceOriginText.setVisibility(View.GONE);
            newUserPriceIcon.setVisibility(View.VISIBLE);

            priceTagText.setVisibility(View.GONE);
            ImageLoader.loadResourceImage(newUserPriceIcon, R$drawable.ic_newcomer_price, 2, 5);
            userPriceText.setTextColor(ContextCompat.getColor(userPriceText.getContext(), R.color.product_color));//新人专享价颜色
            userPriceText.setBackgroundResource(R$drawable.bg_right_corner_ffeded_3dp);
            userPriceText.setTypeface(null, Typeface.NORMAL);

            //用户标准文案下沉
            userPriceText.setText(zz_content.getArticle_subtitle());
            userOriginPriceText.setText(zz_content.getArticle_page_price());

            // The newcomer icon is the leading view whose width layoutPriceViews subtracts.
            layoutPriceViews(newUserPriceIcon);
        } else if (showSpecialPrice) {//会员专享价
            userPriceLayout.setVisibility(View.VISIBLE);
            subTitleText.setVisibility(View.GONE);
            discountText.setVisibility(View.GONE);
            priceOriginText.setVisibility(View.GONE);

            newUserPriceIcon.setVisibility(View.GONE);
            if (TextUtils.isEmpty(zz_content.getPrice_tag())) {
                priceTagText.setVisibility(View.GONE);
            } else {
                priceTagText.setVisibility(View.VISIBLE);
                priceTagText.setText(zz_content.getPrice_tag());
                priceTagText.setBackgroundResource(R$drawable.bg_left_corner_dark_blue_3dp);
            }
            userPriceText.setTextColor(ContextCompat.getColor(userPriceText.getContext(), R.color.dark_blue));//会员专享价颜色
            userPriceText.setBackgroundResource(R$drawable.bg_right_corner_ffe1ce_3dp);
            userPriceText.setTypeface(null, Typeface.BOLD);

            //用户标准文案位置下沉
            userPriceText.setText(zz_content.getArticle_subtitle());
            userOriginPriceText.setText(zz_content.getArticle_page_price());

            layoutPriceViews(priceTagText);
        } else {//普通
            // Only the exact label type "zyzx" selects this layout. It mirrors the member layout
            // but uses a red gradient tag and the product color at normal weight.
            if ("zyzx".equals(zz_content.getLabel_type())) {//值友专享
                userPriceLayout.setVisibility(View.VISIBLE);
                subTitleText.setVisibility(View.GONE);
                discountText.setVisibility(View.GONE);
                priceOriginText.setVisibility(View.GONE);

                newUserPriceIcon.setVisibility(View.GONE);

                if (TextUtils.isEmpty(zz_content.getPrice_tag())) {
                    priceTagText.setVisibility(View.GONE);
                } else {
                    priceTagText.setVisibility(View.VISIBLE);
                    priceTagText.setText(zz_content.getPrice_tag());
                    priceTagText.setBackgroundResource(R$drawable.bg_left_corner_gradient_red_3dp);
                }
                userPriceText.setTextColor(ContextCompat.getColor(userPriceText.getContext(), R.color.product_color));//值友专享价颜色
                userPriceText.setBackgroundResource(R$drawable.bg_right_corner_ffeded_3dp);
                userPriceText.setTypeface(null, Typeface.NORMAL);

                //用户标准文案位置下沉
                userPriceText.setText(zz_content.getArticle_subtitle());
                userOriginPriceText.setText(zz_content.getArticle_page_price());

                layoutPriceViews(priceTagText);
            } else {
                // In the plain layout, discount and original price show only when a discount is
                // set and both fit.
                userPriceLayout.setVisibility(View.GONE);
                // 折扣率
                if (!TextUtils.isEmpty(zz_content.getArticle_discount())) {
                    // 计算原价控件是否够位置显示
                    discountText.setVisibility(View.VISIBLE);
                    priceOriginText.setVisibility(View.VISIBLE);

                    discountText.setText(zz_content.getArticle_discount());
                    priceOriginText.setText(zz_content.getArticle_page_price());

                    priceOriginText.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    discountText.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    subTitleText.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    boolean isVisible = false;

                    // Free space is the screen width minus the subtitle's natural width and a 176
                    // dp reserve. On a 1080 px screen at density 3 (528 px reserve) with a 300 px
                    // subtitle, 252 px remain: widths of 120 and 100 fit, while 130 and 130 do
                    // not.
                    int surplusWidth = DensityUtils.getScreenWidth(itemView.getContext()) - subTitleText.getMeasuredWidth() - DensityUtils.dipToPx(UnionApplication.instance, 176);
                    if (surplusWidth > (priceOriginText.getMeasuredWidth() + discountText.getMeasuredWidth())) {
                        isVisible = true;
                    }

                    if (isVisible) {
                        discountText.setVisibility(View.VISIBLE);
                        priceOriginText.setVisibility(View.VISIBLE);
                    } else {
                        discountText.setVisibility(View.GONE);
                        priceOriginText.setVisibility(View.GONE);
                    }
                } else {
                    discountText.setVisibility(View.GONE);
                    priceOriginText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 计算价格组件位置，主要是原价，如果空间不足的话，需要隐藏
     */
    public final void layoutPriceViews(View start) {
        // Space left is the screen width minus the leading view, the user price and a fixed 167
        // dp, and the original price needs strictly more. At 1080 px and density 3 (501 px
        // reserve), a 60 px tag and a 300 px user price leave 219 px: a 200 px original price
        // shows, a 219 px one is hidden.
        start.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        userPriceText.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        userOriginPriceText.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //计算剩余宽度是否够乘载原价
        boolean isOriginVisible = false;
        int startW = start.getMeasuredWidth();//开始View的宽度
        int userTxtW = userPriceText.getMeasuredWidth();//用户价格宽度
        int OriginW = userOriginPriceText.getMeasuredWidth();//原价宽度
        int midW = DensityUtils.dipToPx(UnionApplication.instance, 167);// 其余固定占用的宽度
        int leftW = DensityUtils.getScreenWidth(itemView.getContext()) - startW - userTxtW - midW;
        if (leftW > OriginW) {
            isOriginVisible = true;
        } else {
            isOriginVisible = false;
        }

        if (isOriginVisible) {
            userOriginPriceText.setVisibility(View.VISIBLE);
        } else {
            userOriginPriceText.setVisibility(View.GONE);
        }
    }

    /**
     * Switches on the action code carried as event.position. Each routing case casts the item
     * view's context to Activity, so the holder must live in an Activity's view tree.
     */
    @Override
    public void onAction(ActionEvent<Wrapper21001, String> event) {

        BaseHaojiaBean item = event.item.zz_content;
        switch (event.position) {
            case -16780401: // tv_rank
                if (item.getHot_rank() == null) break;
                SaasRouter.withParams(new RouterParams(item.getArticle_id(), item.getArticleChannelId()))
                        .routeData(item.getHot_rank().getRedirect_data(), (Activity) itemView.getContext());
                break;
            case -424742686: // item点击事件
                // The title turns to the read color before the redirect check, so it changes even
                // when there is no redirect data.
                titleText.setTextColor(titleText.getResources().getColor(R.color.title_read));
                if (item.getRedirect_data() == null) break;
                SaasRouter.withParams(new RouterParams(item.getArticle_id(), item.getArticleChannelId()))
                        .routeData(item.getRedirect_data(), (Activity) itemView.getContext());
                break;
        }
    }

    /**
     * A missing # is prepended, so "ff0000" and "#ff0000" parse alike. An empty string or one that
     * Color.parseColor rejects gives 0, which callers treat as no color.
     */
    public final int parseColor(String colorStr) {
        if (TextUtils.isEmpty(colorStr)) return 0;
        int color = 0;
        try {
            color = Color.parseColor(colorStr.startsWith("#") ? colorStr : ("#" + colorStr));//防止没有加#号的情况
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }
}
