/*
 * Read-only ad tracking accessors: style, campaign id and name, banner id, link.
 */
package com.privinia.zzkit.holders.beans;

public interface AdAnalyticsInfo {

    String getAd_style();
    String getAd_campaign_id();
    String getAd_campaign_name();
    String getAd_banner_id();
    String getLink();
}
