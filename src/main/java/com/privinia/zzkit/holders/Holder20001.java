/*
 * Renders a feed card from the Feed20001Bean inside a Wrapper20001 and routes its clicks. The
 * constructor computes px widths for a card spanning half the screen, which bindItem later uses to
 * decide how many tags fit and whether the struck-through original price fits beside the price
 * row. bindItem sets the image, top tag, mall, title colour, up to two tags, one of three price
 * layouts and the worthy and comment counts. The newcomer and VIP flags it derives for the top tag
 * also pick the price layout. onAction opens the redirect for the whole-card id and passes the
 * more-button id to the onActionChanged hook.
 */
package com.privinia.zzkit.holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import e.j.i.device.DensityUtils;

import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.holders.beans.ArticleMall;
import com.privinia.zzkit.holders.beans.ArticleTag;
import com.privinia.zzkit.holders.beans.BaseHaojiaBean;
import com.privinia.zzkit.holders.beans.Feed20001Bean;
import com.privinia.zzkit.holders.beans.FeedHolderBean;
import com.privinia.zzkit.holders.beans.HolderBeanWrapper;

import log.helper.StringBuilderHelper;
import app.jd.cart.ImageLoader;
import app.data.SaasRouter;
import app.login.listener.LoginChecker;
import holder.action.ActionEvent;
import holder.action.ActionViewHolder;

import java.util.List;

public class Holder20001 extends ActionViewHolder<Holder20001.Wrapper20001, String> {

    public ImageView picImage;
    public TextView topTag;
    public View v_more;
    public TextView mallText;
    public TextView titleText;
    public LinearLayout tipsLayout;
    public View valueRateView;
    public TextView worthyText;
    public TextView commentText;
    public TextView originPriceText;
    public TextView subTitleText;
    public TextView userPriceText;
    public TextView priceTagText;
    public ImageView newUserPriceImage;

    /**
     * priceMargin starts as 26 dp and is overwritten with its px value in the constructor.
     * contentWidth and tagMaxWidth are also px values set there, and bindItem compares measured px
     * widths against all three.
     */
    public int priceMargin = 26;
    public int contentWidth;
    public int tagMaxWidth;

    public static class Wrapper20001 extends HolderBeanWrapper<Feed20001Bean> {
    }

    public Holder20001(ViewGroup parent) {
        super(parent, R$layout.holder_20001);

        // The padding and gap are used as dp, and the screen width is converted from px to dp to
        // match. With w=360: (360-12-10-12)/2 = 163, and tags get 163-20 = 143 before
        // conversion to px.
        float w = DensityUtils.getScreenWidth(itemView.getContext()) / itemView.getResources().getDisplayMetrics().density;
        int recyclerPadding = 12;
        int hSpace = 10;
        float halfWidth = (w - recyclerPadding - hSpace - recyclerPadding) / 2.0F;
        contentWidth = DensityUtils.dpToPx(itemView.getContext(), halfWidth);
        tagMaxWidth = DensityUtils.dpToPx(itemView.getContext(), halfWidth - 10.0F - 10.0F);
        priceMargin = DensityUtils.dpToPx(itemView.getContext(), priceMargin);

        picImage = itemView.findViewById(R.id.iv_pic);
        topTag = itemView.findViewById(R.id.tv_tag);
        v_more = itemView.findViewById(R.id.v_more);
        mallText = itemView.findViewById(R.id.tv_mall);
        titleText = itemView.findViewById(R.id.tv_title);
        tipsLayout = itemView.findViewById(R.id.ln_tips);
        itemView.findViewById(R.id.cl_container_price);
        newUserPriceImage = itemView.findViewById(R.id.iv_new_user_price);
        priceTagText = itemView.findViewById(R.id.tv_price_tag);
        userPriceText = itemView.findViewById(R.id.tv_user_price);
        subTitleText = itemView.findViewById(R.id.tv_sub_title);
        originPriceText = itemView.findViewById(R.id.tv_user_origin_price);
        commentText = itemView.findViewById(R.id.tv_comment);
        worthyText = itemView.findViewById(R.id.tv_zhi);
        valueRateView = itemView.findViewById(R.id.v_value_rate);
        // Set once at construction and kept across rebinds, since bindItem never resets the paint
        // flags.
        originPriceText.setPaintFlags(originPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //删除线
    }

    @Override
    public void bindItem(Wrapper20001 data) {
        // A null wrapper or null content returns early and leaves every view as the previous bind
        // left it.
        if (data == null) {
            return;
        }
        Feed20001Bean bean = data.zz_content;
        if (bean == null) {
            return;
        }
        ImageLoader.loadImage(picImage, bean.getArticle_pic(), R$drawable.img_placeholder_489_white_saas, R$drawable.img_placeholder_489_white_saas);
        ////////////////////////////顶部标签start///////////////////////////////////
        String picBottomTitle = "";
        boolean isNewComerPrice = false;
        boolean isVipPrice = false;
        // Only the "newborn_zone" and "vip_allowance" types set a flag. Any other type, or no
        // bottom text, leaves both flags false and the title empty, which later selects the plain
        // subtitle price layout.
        if (bean.getPic_bottom_text() != null) {
            BaseHaojiaBean.PicBottomTextBean textPic = bean.getPic_bottom_text();
            if ("newborn_zone".equals(textPic.getType())) {
                //新人价
                isNewComerPrice = true;
                picBottomTitle = textPic.getText();
            } else if ("vip_allowance".equals(textPic.getType())) {
                //会员补贴
                isVipPrice = true;
                picBottomTitle = textPic.getText();
            }
        }
        // article_top equal to 1 wins over a price label. A pinned newcomer item shows the
        // article_top label in the tag, yet isNewComerPrice still selects the newcomer price row
        // below.
        if (bean.getArticle_top() == 1) {
            topTag.setVisibility(View.VISIBLE);
            topTag.setText("置顶");
            topTag.setBackgroundResource(R$drawable.top_b4e62828_corner3_bg);
        } else if (isNewComerPrice || isVipPrice) {
            // With a price flag but an empty label, the tag is hidden rather than shown blank.
            if (TextUtils.isEmpty(picBottomTitle)) {
                topTag.setVisibility(View.GONE);
            } else {
                topTag.setVisibility(View.VISIBLE);
                topTag.setText(picBottomTitle);
                topTag.setBackgroundResource(R$drawable.bg_ads_tag);
            }
        } else {
            topTag.setVisibility(View.GONE);
        }

        String mall = "";
        // Only the first mall's title is shown. A null or empty list sets the text to "".
        if (bean.getArticle_mall() != null && bean.getArticle_mall().size() > 0) {
            mall = bean.getArticle_mall().get(0).getArticle_title();
        }
        mallText.setText(mall);
        titleText.setText(bean.getArticle_title());

        Context context = itemView.getContext();
        TextView tv_title = titleText;
        // With null redirect data the colour is not set, so the title keeps whatever colour the
        // last bind gave it.
        if (bean.getRedirect_data() != null) {
            //有点击事件的才需要做 点过置灰处理
            int color = LoginChecker.checkRedirect(bean.getRedirect_data()) ? context.getResources().getColor(R.color.title_read) : context.getResources().getColor(R.color.color333);
            tv_title.setTextColor(color);
        }

        if (bean.getArticle_tag() == null || bean.getArticle_tag().isEmpty()) {
            tipsLayout.setVisibility(View.GONE);
        } else {
            tipsLayout.setVisibility(View.VISIBLE);
            // subList is a view of the first min(2, size) tags, so at most two are laid out.
            List<ArticleTag> list = bean.getArticle_tag().subList(0, Math.min(2, bean.getArticle_tag().size()));
            ////////排版标签start////////
            try {
                int width = this.tagMaxWidth;
                LinearLayout view = tipsLayout;
                // Clearing first keeps a rebind from stacking tags left over from earlier items.
                view.removeAllViews();
                if (list != null && list.size() != 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Inflated without a parent so that measure(0, 0), an unspecified spec,
                        // yields each tag's natural width before it is added.
                        View childView = LayoutInflater.from(view.getContext()).inflate(R$layout.holder_center_tag, null);
                        TextView childTv = childView.findViewById(R.id.tv_tag);
                        ArticleTag tagBean = list.get(i);
                        // A null tag is skipped without using width, but it still counts toward
                        // the two-tag limit.
                        if (tagBean == null) {
                            continue;
                        }
                        if (1 == tagBean.getIs_highlighted()) {
                            childTv.setTextColor(ContextCompat.getColor(view.getContext(), R.color.product_color));
                            childTv.setBackgroundResource(R$drawable.worth_tag_orange);
                        } else {
                            childTv.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color666));
                            childTv.setBackgroundResource(R$drawable.holder_tag_bg_grey);
                        }
                        childTv.setText(tagBean.getArticle_title());
                        childView.measure(0, 0);
                        // Tags are added left to right while they fit the remaining width. With
                        // tagMaxWidth 300 px and tags of 180 and 150 px, the first is added
                        // leaving 120; the second exceeds 120, so the loop stops with one tag. A
                        // first tag wider than 300 hides the whole row.
                        if (childView.getMeasuredWidth() > width) {
                            //第一条就超过宽度
                            if (i == 0) {
                                view.setVisibility(View.GONE);
                            }
                            break;
                        }
                        view.addView(childView);
                        width = width - childView.getMeasuredWidth();
                    }
                }
            } catch (Exception e) {
                // Any exception during tag layout is only printed and leaves whatever tags were
                // already added.
                e.printStackTrace();
            }
        }

        // The more view shows only when article_interest exists and its is_not_interest value
        // equals 1.
        if (bean.getArticle_interest() != null && bean.getArticle_interest().getIs_not_interest() == 1) {
            //是否展示点击更多按钮
            v_more.setVisibility(View.VISIBLE);
        } else {
            v_more.setVisibility(View.GONE);
        }
        ////////////////////////////顶部标签end///////////////////////////////////


        int priceTagWidth = 0;
        // Both widths stay 0 when nothing occupies the price row, which gives the original price
        // the most room in the check below.
        int userPriceWidth = 0;
        // Newcomer layout: an image badge plus the subtitle shown in the user price text, both
        // measured so their widths count against the original price.
        if (isNewComerPrice) { //新人价
            subTitleText.setVisibility(View.GONE);

            newUserPriceImage.setVisibility(View.VISIBLE);
            priceTagText.setVisibility(View.GONE);
            userPriceText.setVisibility(View.VISIBLE);

            ImageLoader.loadResourceImage(newUserPriceImage, R$drawable.ic_newcomer_price, 2, 5);
            userPriceText.setTextColor(ContextCompat.getColor(userPriceText.getContext(), R.color.product_color));
            userPriceText.setBackgroundResource(R$drawable.bg_right_corner_ffeded_3dp);
            userPriceText.setTypeface(null, Typeface.NORMAL);
            userPriceText.setText(bean.getArticle_subtitle());
            newUserPriceImage.measure(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            priceTagWidth = newUserPriceImage.getMeasuredWidth();
            userPriceText.measure(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            userPriceWidth = userPriceText.getMeasuredWidth();
        } else if (isVipPrice) { //会员价

            // VIP layout: the badge is hidden and does not count. An optional price tag and the
            // bold subtitle are measured instead.
            subTitleText.setVisibility(View.GONE);
            newUserPriceImage.setVisibility(View.GONE);

            priceTagWidth = 0;
            userPriceWidth = 0;

            userPriceText.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(bean.getPrice_tag())) {
                priceTagText.setVisibility(View.GONE);
            } else {
                priceTagText.setVisibility(View.VISIBLE);
                priceTagText.setText(bean.getPrice_tag());
                priceTagText.measure(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                priceTagWidth = priceTagText.getMeasuredWidth();
            }

            userPriceText.setTextColor(ContextCompat.getColor(userPriceText.getContext(), R.color.dark_blue));
            userPriceText.setBackgroundResource(R$drawable.bg_right_corner_ffe1ce_3dp);
            userPriceText.setTypeface(null, Typeface.BOLD);
            userPriceText.setText(bean.getArticle_subtitle());
            userPriceText.measure(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            userPriceWidth = userPriceText.getMeasuredWidth();
        } else {

            // Plain layout: all price row views are hidden and only the subtitle is shown, and
            // only its width counts.
            newUserPriceImage.setVisibility(View.GONE);
            priceTagText.setVisibility(View.GONE);
            userPriceText.setVisibility(View.GONE);

            if (TextUtils.isEmpty(bean.getArticle_subtitle())) {
                subTitleText.setVisibility(View.GONE);
            } else {
                // An empty colour string leaves the previous colour. A string Color.parseColor
                // rejects falls back to product_color.
                if (!TextUtils.isEmpty(bean.getArticle_subtitle_color())) {
                    try {
                        subTitleText.setTextColor(Color.parseColor(bean.getArticle_subtitle_color()));
                    } catch (Exception e) {
                        subTitleText.setTextColor(itemView.getResources().getColor(R.color.product_color));
                    }
                }
                subTitleText.setVisibility(View.VISIBLE);
                subTitleText.setText(bean.getArticle_subtitle());
                subTitleText.measure(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                userPriceWidth = subTitleText.getMeasuredWidth();
            }
        }

        if (TextUtils.isEmpty(bean.getArticle_page_price())) {
            originPriceText.setVisibility(View.GONE);
        } else {
            // The original price shows only if its text width fits what the row leaves. With
            // contentWidth 489, badge 60, subtitle 120 and priceMargin 78, 231 px remain: a 250 px
            // price is hidden, a 200 px one is shown.
            if (originPriceText.getPaint().measureText(bean.getArticle_page_price()) > contentWidth - priceTagWidth - userPriceWidth - priceMargin) {
                originPriceText.setVisibility(View.GONE);
            } else {
                originPriceText.setText(bean.getArticle_page_price());
                originPriceText.setVisibility(View.VISIBLE);
            }

        }

        // Without interaction data, the worthy text is cleared, the value-rate view shown and the
        // comment count set to "0". The return skips the parsing below.
        if (bean.getArticle_interaction() == null) {
            worthyText.setText("");
            valueRateView.setVisibility(View.VISIBLE);
            commentText.setText("0");
            return;
        }
        int worthy = 0;
        int unworthy = 0;
        // A parse failure keeps whatever was parsed before it. "12" and "x" give worthy 12 and
        // unworthy 0, while a bad worthy string leaves both at 0 and so shows the value-rate view.
        try {
            worthy = Integer.parseInt(bean.getArticle_interaction().getArticle_worthy());
            unworthy = Integer.parseInt(bean.getArticle_interaction().getArticle_unworthy());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no votes on either side the value-rate view is shown. Otherwise it is hidden and
        // LoginChecker.showWorthy fills worthyText from the two counts.
        if (worthy == 0 && unworthy == 0) {
            worthyText.setText("");
            valueRateView.setVisibility(View.VISIBLE);
        } else {
            valueRateView.setVisibility(View.GONE);
            LoginChecker.showWorthy(worthy, unworthy, worthyText);
        }
        commentText.setText(bean.getArticle_interaction().getArticle_comment());

    }

    @Override
    public void onAction(ActionEvent<Wrapper20001, String> action) {
        Feed20001Bean item = action.item.zz_content;
        // The event's position field carries the action id here. -4347623 is the id the binding
        // class tags v_more with.
        int actionId = action.position;
        if (-424742686 == actionId) { //点击整个条目
            // The title is greyed on the click itself, before and regardless of any redirect, so
            // the read colour appears without a rebind.
            titleText.setTextColor(titleText.getResources().getColor(R.color.title_read));
            if (item.getRedirect_data() != null) {
                StringBuilder sensorParams = new StringBuilder();
                if (item.getPic_bottom_text() != null && "newborn_zone".equals(item.getPic_bottom_text().getType())) {
                    StringBuilderHelper.appendFormat("新人价：%s", new Object[]{item.getArticle_subtitle()}, sensorParams, ",");
                }
                RouterParams routerParams = new RouterParams(item.getArticle_id(), item.getArticleChannelId());
                // Routes with the item's article id and channel. The cast requires the card's
                // context to be an Activity.
                SaasRouter.withParams(routerParams).routeData(item.getRedirect_data(), (Activity) itemView.getContext());
            }
        } else if (-4347623 == actionId) { //点击更多按钮
            // Passes getItemViewId() and the content bean to the hook.
            onActionChanged(getItemViewId(), action.item.zz_content);
        }
    }

    /**
     * The default body is empty, so the more-button click does nothing here unless a subclass
     * overrides this.
     */
    public void onActionChanged(int action, FeedHolderBean bean) {
        //业务中可选择实现的方法
    }
}
