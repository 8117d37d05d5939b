/*
 * Renders a feed row from a SmallBannerBean as a title line plus a ShortcutViewGroup with one
 * shortcut per ContentBean. The constructor looks up both views once. bindItem refills them on
 * every bind, and shortcut clicks go to a SmallBannerClickListener built around this holder rather
 * than through onAction.
 */
package com.privinia.zzkit.holders;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.privinia.core.lego.R;
import com.privinia.core.lego.widget.ShortcutView;
import com.privinia.core.lego.widget.ShortcutViewGroup;
import com.privinia.zzkit.bean.RedirData;

import holder.action.ActionEvent;
import holders.GenericFeedHolder;
import holders.SmallBannerClickListener;

import java.util.ArrayList;
import java.util.List;

public class SmallBannerHolder extends GenericFeedHolder<SmallBannerHolder.SmallBannerBean> {

    public TextView titleView;
    public ShortcutViewGroup shortcutGroup;

    public SmallBannerHolder(ViewGroup group) {
        super(group, R.layout.view_holder_title_style_layout);
        titleView = itemView.findViewById(R.id.tvTitle);
        shortcutGroup = itemView.findViewById(R.id.sv);
    }

    @Override
    public void bindItem(SmallBannerBean data) {
        titleView.setText(data.title);
        // TextUtils.isEmpty is true for both null and "", so a bean without a title collapses that
        // line.
        titleView.setVisibility(TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE);
        List<ShortcutView.ShortcutItem> list = new ArrayList<>();
        // A null zz_content still leaves an empty list, so setData receives an empty list rather
        // than null.
        if (data.zz_content != null) {
            for (ContentBean bean : data.zz_content) {
                // The ContentBean itself is passed as the third argument, next to its title and
                // picture.
                list.add(new ShortcutView.ShortcutItem(bean.title, bean.article_pic, bean));
            }
        }
        shortcutGroup.setData(list);
        shortcutGroup.setOnItemClickListener(new SmallBannerClickListener(this));
    }

    @Override
    public void onAction(ActionEvent<SmallBannerBean, String> event) {
        // Item clicks are handled by the shortcut group's listener.
    }

    @Keep
    public static class SmallBannerBean extends ViewHolderBean {
        public String title;
        public List<ContentBean> zz_content;
    }

    @Keep
    public static class ContentBean {
        public String id;
        public String article_pic;
        public String title;
        public String channel;
        public String link;
        public RedirData redirect_data;
    }
}
