/*
 * Holds one article's data as public fields: id, title, URL, price, image lists, share data,
 * channel, last read position and a flag for a guide popup. Each field also has a getter/setter
 * pair whose names keep the fields' own spellings. There is no logic, so unset ints read 0, the
 * boolean reads false and references read null.
 */
package com.privinia.core.detail_js;

import com.privinia.core.detail_js.bean.ImgPlatformBean;
import com.privinia.core.detail_js.bean.ShareOnLineBean;

import java.util.List;

public class DetailWebViewClientBean {
    public String from;
    public String screenName;
    public String article_id;
    public String article_title;
    public String article_url;
    public String artilce_price;
    /**
     * The setter stores the given list itself, not a copy, so later changes to that list show
     * through the getter.
     */
    public List<String> article_content_img_list;
    public String haojia_content_ab_test;
    public int channleId;
    /**
     * Starts at 0 until set.
     */
    public int lastReadPosition;
    public boolean isNeedPushPop; //是否需要显示引导弹窗。
    public ShareOnLineBean shareOnLineBean;
    /**
     * Stored by reference like article_content_img_list; null until set.
     */
    public List<ImgPlatformBean> shaiwu_imge_list;
    /**
     * Explicitly 0, which is also the default an int field would get.
     */
    public int uHome = 0;


    public List<ImgPlatformBean> getShaiwu_imge_list() {
        return shaiwu_imge_list;
    }

    public void setShaiwu_imge_list(List<ImgPlatformBean> shaiwu_imge_list) {
        this.shaiwu_imge_list = shaiwu_imge_list;
    }

    public ShareOnLineBean getShareOnLineBean() {
        return shareOnLineBean;
    }

    public void setShareOnLineBean(ShareOnLineBean shareOnLineBean) {
        this.shareOnLineBean = shareOnLineBean;
    }

    /**
     * The boolean getter shares the field's name, while the setter drops the "is" prefix.
     */
    public boolean isNeedPushPop() {
        return isNeedPushPop;
    }

    public void setNeedPushPop(boolean needPushPop) {
        isNeedPushPop = needPushPop;
    }

    public int getLastReadPosition() {
        return lastReadPosition;
    }

    /**
     * Accepts any int, including negatives; no range is checked.
     */
    public void setLastReadPosition(int lastReadPosition) {
        this.lastReadPosition = lastReadPosition;
    }

    public int getChannleId() {
        return channleId;
    }

    /**
     * No validation; any int, including 0, is stored as given.
     */
    public void setChannleId(int channleId) {
        this.channleId = channleId;
    }

    public String getHaojia_content_ab_test() {
        return haojia_content_ab_test;
    }

    public void setHaojia_content_ab_test(String haojia_content_ab_test) {
        this.haojia_content_ab_test = haojia_content_ab_test;
    }

    public List<String> getArticle_content_img_list() {
        return article_content_img_list;
    }

    public void setArticle_content_img_list(List<String> article_content_img_list) {
        this.article_content_img_list = article_content_img_list;
    }

    public String getArtilce_price() {
        return artilce_price;
    }

    public void setArtilce_price(String artilce_price) {
        this.artilce_price = artilce_price;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getArticle_url() {
        return article_url;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }

    public int getuHome() {
        return uHome;
    }

    public void setuHome(int uHome) {
        this.uHome = uHome;
    }
}
