/*
 * Shows Feed250151Bean content in the same holder_25015 layout that Holder25015 uses. bindItem and
 * onAction both go through FeedProductHolder's bindFeed and openRouter, using the wrapper's
 * zz_content. The nested wrapper builds that content from a Feed25015Bean.
 */
package com.privinia.zzkit.holders;

import android.view.ViewGroup;

import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.Feed250151Bean;
import com.privinia.zzkit.bean.Feed25015Bean;
import com.privinia.zzkit.holders.beans.HolderBeanWrapper;

import holder.action.ActionEvent;
import app.common.util.GsonUtils;
import holders.FeedProductHolder;

public class Holder250151 extends FeedProductHolder<Holder250151.Wrapper250151, String> {


    @Override
    public void onAction(ActionEvent<Wrapper250151, String> action) {
        Feed250151Bean bean = action.item.zz_content;
        openRouter(bean);
    }

    public Holder250151(ViewGroup parent) {
        super(parent, R$layout.holder_25015 );
    }

    @Override
    public void bindItem(Wrapper250151 wrapper) {
        bindFeed(wrapper.zz_content);
    }

    public static class Wrapper250151 extends HolderBeanWrapper<Feed250151Bean> {
        /**
         * The wrapper is built only from a Feed25015Bean, and zz_type is fixed to "250151" to mark
         * the converted content.
         */
        public Wrapper250151(Feed25015Bean bean){
            // 经 JSON 转换为 Feed250151Bean
            this.zz_content = GsonUtils.fromJson(GsonUtils.toJson(bean),Feed250151Bean.class);
            this.zz_type = "250151";
        }
    }

}
