/*
 * Feed bean type with no members of its own; all its data comes from FeedHolderBean.
 */
package com.privinia.zzkit.bean;

import com.privinia.zzkit.holders.beans.FeedHolderBean;

public class Feed29001Bean extends FeedHolderBean {
}
