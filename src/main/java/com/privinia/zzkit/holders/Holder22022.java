/*
 * Shows one Feed22022Bean as a picture and a title, and opens the bean's target when tapped. The
 * constructor works out once, from the screen width, the width used to count title lines. bindItem
 * loads the picture, sets the title and picks the title margins from the line count. onAction
 * routes the bean's redirect data, with its article id and channel id, through SaasRouter.
 */
package com.privinia.zzkit.holders;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import e.j.i.device.DensityUtils;

import com.privinia.core.compat.wedget.RoundImageView;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.Feed22022Bean;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.holders.beans.HolderBeanWrapper;

import app.jd.cart.ImageLoader;
import app.login.listener.LoginChecker;
import app.data.SaasRouter;
import holder.action.ActionEvent;
import holder.action.ActionViewHolder;

public class Holder22022 extends ActionViewHolder<Holder22022.Wrapper22022, String> {
    public final int imageWidth;
    public final RoundImageView pictureView;
    public final TextView titleView;

    public Holder22022(ViewGroup parent) {
        super(parent, R$layout.holder_22022);

        // Converts the screen width to dp, subtracts 44dp of fixed insets and converts back to
        // pixels. For example, 1080px at density 3.0 is 360dp, which leaves 316dp for counting
        // title lines.
        DisplayMetrics dm = itemView.getContext().getResources().getDisplayMetrics();
        int width = (int) (dm.widthPixels / dm.density);
        int realImageWidth = width - 12 - 20 - 12;
        imageWidth = DensityUtils.dipToPx(itemView.getContext(), realImageWidth);
        pictureView = itemView.findViewById(R.id.iv_pic);
        titleView = itemView.findViewById(R.id.tv_title);

    }

    @Override
    public void onAction(ActionEvent<Wrapper22022, String> action) {
        // Expects the item and its zz_content to be non-null, and the item view's context to be an
        // Activity, because the cast is unchecked.
        Feed22022Bean bean = action.item.zz_content;

        SaasRouter.
                withParams(new RouterParams(bean.getArticle_id(), bean.getArticleChannelId()))
                .routeData(bean.getRedirect_data(), ((Activity) itemView.getContext()));

    }

    @Override
    public void bindItem(Wrapper22022 wrapper) {
        Feed22022Bean bean = wrapper.zz_content;

        ImageLoader.loadImage(pictureView, bean.getArticle_pic(), R$drawable.loading_image_wide_default, R$drawable.loading_image_wide_default);
        titleView.setText(bean.getArticle_title());

        try{
            // Two or more lines get 8dp above and 7dp below, and a single line gets the reverse,
            // so the sum stays 15dp. Both branches set both margins, so a recycled holder keeps no
            // stale value. An exception leaves the previous margins in place.
            int count = LoginChecker.countLines(titleView, imageWidth);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) titleView.getLayoutParams();
            if (count > 1) {
                params.topMargin = DensityUtils.dipToPx(itemView.getContext(), 8);
                params.bottomMargin = DensityUtils.dipToPx(itemView.getContext(), 7);
            } else {
                params.topMargin = DensityUtils.dipToPx(itemView.getContext(), 7);
                params.bottomMargin = DensityUtils.dipToPx(itemView.getContext(), 8);
            }
            params.validate();
        }catch (Exception ignored){}

    }

    public static class Wrapper22022 extends HolderBeanWrapper<Feed22022Bean> {

    }
}
