/*
 * Shows a Feed23005Bean as a picture and a title sized to half the spare screen width, and routes
 * its redirect data through SaasRouter when tapped. The constructor fixes the image width and a
 * narrower title width in pixels. bindItem counts the title's lines against the title width and
 * sets the title height in proportion to the image width. Null wrappers or null content are
 * skipped, and routing errors are only printed.
 */
package com.privinia.zzkit.holders;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import e.j.i.device.DensityUtils;

import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.holders.beans.Feed23005Bean;
import com.privinia.zzkit.holders.beans.HolderBeanWrapper;

import app.jd.cart.ImageLoader;
import app.login.listener.LoginChecker;
import app.data.SaasRouter;
import holder.action.ActionEvent;
import holder.action.ActionViewHolder;

/**
 * 类型：双列feed
 */
public class Holder23005 extends ActionViewHolder<Holder23005.Wrapper23005, String> {
    public ImageView pictureView;
    public TextView titleView;
    public int imageWidth;
    public int titleWidth;

    public Holder23005(ViewGroup parent) {
        super(parent, R$layout.holder_23005);
        DisplayMetrics dm = itemView.getContext().getResources().getDisplayMetrics();
        // Example at 1080px and density 3.0: 360dp minus 34dp is 326dp, so the image is 163dp
        // (489px) wide and the title is 143dp wide.
        int width = (int) (dm.widthPixels / dm.density);
        int realImageWidth = width - 12 - 10 - 12;
        imageWidth = DensityUtils.dpToPx(itemView.getContext(), realImageWidth / 2.0f);
        titleWidth = DensityUtils.dpToPx(itemView.getContext(), (realImageWidth / 2.0f - 20));
        pictureView = itemView.findViewById(R.id.iv_pic);
        titleView = itemView.findViewById(R.id.tv_title);
    }

    @Override
    public void onAction(ActionEvent<Wrapper23005, String> action) {

        try {
            Feed23005Bean bean = action.item.zz_content;
            SaasRouter.
                    withParams(new RouterParams(bean.getArticle_id(), bean.getArticleChannelId()))
                    .routeData(bean.getRedirect_data(), ((Activity) itemView.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindItem(Wrapper23005 wrapper) {
        // A null wrapper or bean leaves a recycled holder showing its previous picture and title.
        if (wrapper == null) {
            return;
        }
        Feed23005Bean bean = wrapper.zz_content;
        if (bean == null) {
            return;
        }

        ImageLoader.loadImage(pictureView, bean.getArticle_pic(), R$drawable.img_placeholder_489x540_white_saas, R$drawable.img_placeholder_489x540_white_saas);
        titleView.setText(bean.getArticle_title());

        try {
            int count = LoginChecker.countLines(titleView, titleWidth);
            ViewGroup.LayoutParams params = titleView.getLayoutParams();
            if (count > 1) {
                // Heights are 55/163 or 37/163 of the image width, so on a 489px (163dp) image
                // they come to 165px for two or more lines and 111px for one line.
                params.height = (int) ((imageWidth / 163.0f) * 55);
                titleView.setLayoutParams(params);
            } else {
                params.height = (int) ((imageWidth / 163.0f) * 37);
                titleView.setLayoutParams(params);
            }
        } catch (Exception ignored) {
        }

    }

    public static class Wrapper23005 extends HolderBeanWrapper<Feed23005Bean> {

    }
}
