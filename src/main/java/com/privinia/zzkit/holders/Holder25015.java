/*
 * Shows a Feed25015Bean in the holder_25015 layout and hands all the work to FeedProductHolder.
 * bindItem passes the bean to bindFeed, and onAction passes the clicked item to openRouter.
 */
package com.privinia.zzkit.holders;

import android.view.ViewGroup;

import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.Feed25015Bean;

import holder.action.ActionEvent;
import holders.FeedProductHolder;

public class Holder25015 extends FeedProductHolder<Feed25015Bean, String> {

    @Override
    public void onAction(ActionEvent<Feed25015Bean, String> action) {
        Feed25015Bean bean = action.item;
        openRouter(bean);
    }

    public Holder25015(ViewGroup parent) {
        super(parent, R$layout.holder_25015 );
    }

    @Override
    public void bindItem(Feed25015Bean bean) {
        bindFeed(bean);
    }

}
