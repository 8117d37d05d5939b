/*
 * Holds one page of a product's reviews as read from the server's answer, where data wraps the
 * product card, the feed rows and the counts that split those rows. Every field is public and
 * stays null or zero unless filled, so readers must check data and card before using them.
 */
package com.privinia.client.android.community.bask;

import com.privinia.zzkit.bean.BaseBean;
import com.privinia.zzkit.bean.RedirData;
import com.privinia.zzkit.holders.beans.FeedHolderBean;

import java.util.List;

/**
 * A page of a product's reviews (brand_koubei_product): the product's card, the reviews as feed
 * rows (the product's own first, then the ones from outside), and their counts.
 */
public class BaskListResponse extends BaseBean {
    public Content data;

    public static class Content {
        public List<FeedHolderBean> rows;
        public Card card;
        /** The product's own reviews; rows past it come from outside. */
        public int total;
        /**
         * The rows after the first total ones: with total 3 and outside_total 2, rows 0 to 2 are
         * the product's own and rows 3 and 4 come from outside.
         */
        public int outside_total;
        public PublishBaskBean publish_shaiwu;
    }

    /** The product the reviews are about. */
    public static class Card {
        public String article_id;
        public String article_title;
        public String article_channel_id;
        public String article_channel_name;
        /**
         * A long, unlike the string ids above it.
         */
        public long product_id;
        public RedirData redirect_data;
    }

    public static class FilterTab {
        public String tag_id;
    }

    /**
     * Declares no fields, so the object carries no data of its own.
     */
    public static class PublishBaskBean {
    }
}
