/*
 * Groups the string constants for the long-article detail screen: two endpoint addresses and four
 * event names for web view load finish, load failure, praise clicks and direct links.
 */
package com.privinia.core.detail_long_article.bean;

public interface DetailConstant {
    String BASE_URL_ARTICLE = "https://api.example/v1/cms";
    String URL_DETAIL_ARTICLE_LONG = "https://api.example/v1/cms/shequ/article_detail";

    String JS_FINISH = "webview_load_finished";
    String WEBVIEW_LOAD_FAILED = "webview_load_failed";
    String PRAISE_CLICK = "praise_click";
    String DIRECT_LINK = "direct_link";
}
