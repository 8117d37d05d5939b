/*
 * Shows a goods-style card from a Feed29001Bean: picture, title, a subtitle line with an optional
 * colour, the mall name with the date, and counts of comments and worthy rates. bind sends an
 * action to SaasRouter with the article id, the channel id and the redirect data.
 */
package com.privinia.zzkit.holders;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.Feed29001Bean;
import com.privinia.zzkit.bean.RouterParams;

import log.helper.StringBuilderHelper;
import app.jd.cart.ImageLoader;
import app.data.SaasRouter;
import holder.action.ActionEvent;
import holder.action.ActionViewHolder;

public class Holder29001 extends ActionViewHolder<Feed29001Bean, String>  {
    public ImageView picView;
    public TextView titleView;
    public TextView priceView;
    public TextView mallView;
    public TextView timeView;
    public TextView commentView;
    public TextView worthView;
    @Override
    public void bind(ActionEvent<Feed29001Bean, String> actionEvent) {
        // The cast needs the item view's context to be an Activity.
        SaasRouter.withParams(new RouterParams(actionEvent.item.getArticle_id(),actionEvent.item.getArticleChannelId()))
                .routeData(actionEvent.item.getRedirect_data(), (Activity) itemView.getContext());
    }

    public Holder29001(ViewGroup parent) {
        super(parent, R$layout.holder_29001);
        picView = itemView.findViewById(R.id.iv_pic);
        titleView = itemView.findViewById(R.id.tv_title);
        priceView = itemView.findViewById(R.id.tv_price);
        mallView = itemView.findViewById(R.id.tv_mall);
        timeView = itemView.findViewById(R.id.tv_time);
        commentView = itemView.findViewById(R.id.tv_comment);
        worthView = itemView.findViewById(R.id.tv_worth);
    }

    @Override
    public void bindItem(Feed29001Bean itemBean) {
        ImageLoader.loadImage(picView, itemBean.getArticle_pic());
        titleView.setText(itemBean.getArticle_title());
        priceView.setText(itemBean.getArticle_subtitle());
        try {
         // A missing or unparsable colour string throws inside this block and is ignored, so the
         // price keeps whatever colour it had before, which on a recycled holder may come from an
         // earlier item.
         int color = Color.parseColor(itemBean.getArticle_subtitle_color());
         priceView.setTextColor(color);
        } catch (Exception e){

        }
        // Only the first mall entry is used, and only when its title is non-empty.
        if ( itemBean.getArticle_mall()!= null  && itemBean.getArticle_mall().size()>0 && !TextUtils.isEmpty(itemBean.getArticle_mall().get(0).getArticle_title())) {
            mallView.setText(itemBean.getArticle_mall().get(0).getArticle_title());
            String dateStr = "";
            if (!TextUtils.isEmpty(itemBean.getArticle_format_date())){
                // The date is joined to the mall name through StringBuilderHelper only when a date
                // exists; with no date, the time view is set to empty text beside the mall name.
                dateStr = StringBuilderHelper.newBuilder(" | ").append(itemBean.getArticle_format_date()).toString();
            }
            timeView.setText(dateStr);
        } else {
            mallView.setText("");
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
            if (!TextUtils.isEmpty(itemBean.getArticle_interaction().getArticle_worthy_rates())) {
                worthView.setText(itemBean.getArticle_interaction().getArticle_worthy_rates());
            } else {
                worthView.setText("0");
            }
        } else {
            commentView.setText("0");
            worthView.setText("0");
        }
    }


}
