/*
 * Adds only tag to FeedHolderBean's fields; tag stays null when the row has none.
 */
package com.privinia.zzkit.bean;

import com.privinia.zzkit.holders.beans.FeedHolderBean;

/**
 * Feed row of a product card (cell type 25015): the common article fields plus the tag shown
 * before its title.
 */
public class Feed25015Bean extends FeedHolderBean {
    public String tag;

    public String getTag() {
        return tag;
    }
}
