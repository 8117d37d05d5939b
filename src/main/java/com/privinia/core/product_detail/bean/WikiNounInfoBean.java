/*
 * Holds a term-explanation reply: data carries the title and intro strings and a redirect_data map
 * of string keys to string values, each returned as stored.
 */
package com.privinia.core.product_detail.bean;

import androidx.annotation.Keep;

import com.privinia.zzkit.bean.BaseBean;

import java.util.Map;

/**
 * Response of the noun (term) explanation request: the term's title, its intro and where its
 * link leads.
 */
@Keep
public class WikiNounInfoBean extends BaseBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        public String title;
        public String intro;
        public Map<String, String> redirect_data;

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        /**
         * Returns the map instance itself, so a change made through it changes this bean.
         */
        public Map<String, String> getRedirect_data() {
            return redirect_data;
        }
    }
}
