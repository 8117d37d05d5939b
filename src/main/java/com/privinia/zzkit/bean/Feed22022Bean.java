/*
 * Feed bean type that inherits everything from FeedYunYingBean and adds no members.
 */
package com.privinia.zzkit.bean;

import com.privinia.zzkit.holders.beans.FeedYunYingBean;

public class Feed22022Bean extends FeedYunYingBean {
}
