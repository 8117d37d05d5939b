/*
 * Binds a top-image feed card for Feed22001Bean content and handles its clicks. bindItem hands the
 * shared layout to the TopImageHolder base through bindTop, then binds the title color with a key
 * built from the article hash id, and the more icon. onAction receives the codes that
 * Holder22001$ZDMActionBinding tags onto the item view and the more button: item clicks route
 * through SaasRouter, and more clicks go to touchInterest with the adapter position.
 */
package com.privinia.zzkit.holders;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.privinia.zzkit.base.R;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.holders.beans.Feed22001Bean;
import com.privinia.zzkit.holders.beans.HolderBeanWrapper;

import holders.TopImageHolder;
import app.data.SaasRouter;
import holder.action.ActionEvent;

public class Holder22001 extends TopImageHolder<Feed22001Bean, Holder22001.Wrapper22001> {
    public static class Wrapper22001 extends HolderBeanWrapper<Feed22001Bean> {
    }


    public ImageView more;

    public Holder22001(ViewGroup parent) {
        super(parent);
        more = itemView.findViewById(R.id.more);
    }


    @Override
    public void bindItem(Wrapper22001 wrapper) {
        // A null wrapper binds nothing, so the views keep whatever an earlier bind left.
        if (wrapper == null) return;
        bindTop(wrapper.zz_content);
        if (wrapper.zz_content instanceof Feed22001Bean) {
            // An exception in either call is only logged; if bindTitleColor throws, the more icon
            // is not bound.
            try {
                bindTitleColor(this.titleView, "zhiyoushuo" + (wrapper.zz_content).getArticle_hash_id() + "day");
                bindNotInterestIcon(this.more, wrapper.zz_content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onAction(ActionEvent<Wrapper22001, String> event) {
        switch (event.position) {
            case -424742686: // item点击事件
                // The title is marked read before routing, so it changes even if routing throws.
                titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), R.color.title_read));
                try {
                    SaasRouter.withParams(new RouterParams(event.item.zz_content.getArticle_id(), event.item.zz_content.getArticleChannelId()))
                            .routeData(event.item.zz_content.getRedirect_data(), (Activity) itemView.getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case -4347623: // more点击
                try {
                    // The more button marks the reader's interest; failures only log.
                    touchInterest(getAdapterPosition(), event.item.zz_content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
