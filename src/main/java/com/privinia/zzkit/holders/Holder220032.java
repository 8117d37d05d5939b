/*
 * Holder22003 variant with a 4:3 top image and its own more view. It replaces the cover
 * placeholder with a 489x366 one.
 */
package com.privinia.zzkit.holders;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.holders.beans.Feed22003Bean;

import app.jd.cart.ImageLoader;

public class Holder220032 extends Holder22003 {
    public ImageView more;

    public Holder220032(ViewGroup parent) {
        super(parent);
        more = itemView.findViewById(R.id.more);
        topImage.setRatio(4, 3);
    }

    /**
     * Holder22003.bindItem calls this override on every bind. It keeps the same picture URL and
     * only changes both placeholder arguments.
     */
    @Override
    public void loadArticleImage(Feed22003Bean item) {
        ImageLoader.loadImage(topImage, item.getArticle_pic(), R$drawable.img_placeholder_489x366_white_saas, R$drawable.img_placeholder_489x366_white_saas);
    }
}
