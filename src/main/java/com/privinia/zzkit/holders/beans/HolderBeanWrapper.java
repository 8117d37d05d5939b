/*
 * Carries one bean of a FeedHolderBean subtype as zz_content inside a ViewHolderBean, and @Keep
 * keeps it under code shrinking.
 */
package com.privinia.zzkit.holders.beans;

import androidx.annotation.Keep;

import com.privinia.zzkit.holders.ViewHolderBean;

@Keep
public class HolderBeanWrapper<T extends FeedHolderBean> extends ViewHolderBean {
    public T zz_content;
}
