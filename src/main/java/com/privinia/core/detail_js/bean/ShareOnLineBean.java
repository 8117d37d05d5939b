/*
 * Carries the text, images and links used to build a share action, filled by Gson from JSON and
 * passed around through Java serialization. Most fields map to JSON keys of the same name, and
 * three of them also accept an alternate key through @SerializedName. A nested FaceToFaceBean
 * groups the face-to-face invite data, and the getters and setters only expose the public fields
 * without checks.
 */
package com.privinia.core.detail_js.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareOnLineBean implements Serializable {
    public String article_pic;
    public String share_title;
    public String share_wxapp_url;
    public String share_pic;
    public String share_pyq_title;
    public String share_pic_title;
    public String share_order;
    public String share_dialog_title;
    public FaceToFaceBean facetoface;
    public int is_open_share_pic;
    public String share_title_other;
    public String coupon_sub_title;
    public int is_reminde_friend;
    public String share_reward_content;
    public String share_pic_reward;
    public String share_title_separate;
    //仅展示长图
    public boolean isOnlySharePic = false;

    /**
     * These are ints, unlike the other fields, so Gson throws on a non-numeric value such as "abc"
     * instead of storing the text.
     */
    public int width;
    public int height;

    public String getShareScene() {
        return shareScene;
    }

    public void setShareScene(String shareScene) {
        this.shareScene = shareScene;
    }

    /**
     * Field position in the class does not matter to Gson or Java serialization, which both match
     * fields by name.
     */
    public String shareScene;

    public String getArticle_pic() {
        return article_pic;
    }

    public String getArticle_url() {
        return article_url;
    }

    public String getCoupon_sub_title() {
        return coupon_sub_title;
    }

    public String getDescription() {
        return description;
    }

    public FaceToFaceBean getFacetoface() {
        return facetoface;
    }

    public int getHeight() {
        return height;
    }

    public int getIs_open_share_pic() {
        return is_open_share_pic;
    }

    public int getIs_reminde_friend() {
        return is_reminde_friend;
    }

    public String getOther_pic_share() {
        return other_pic_share;
    }

    public String getShare_dialog_title() {
        return share_dialog_title;
    }

    public String getShare_order() {
        return share_order;
    }

    public String getShare_pic() {
        return share_pic;
    }

    public String getShare_pic_reward() {
        return share_pic_reward;
    }

    public String getShare_pic_title() {
        return share_pic_title;
    }

    public String getShare_pyq_title() {
        return share_pyq_title;
    }

    public String getShare_reward_content() {
        return share_reward_content;
    }

    public String getShare_sub_title() {
        return share_sub_title;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_title_other() {
        return share_title_other;
    }

    public String getShare_title_separate() {
        return share_title_separate;
    }

    public String getShare_wxapp_url() {
        return share_wxapp_url;
    }

    public int getWidth() {
        return width;
    }

    /**
     * A separate key from the alternates below: JSON "description" fills this field, while
     * "share_description" fills share_sub_title.
     */
    public String description;

    /**
     * Gson reads either share_sub_title or share_description into this field, and writes only the
     * primary name share_sub_title when serializing.
     */
    @SerializedName(value = "share_sub_title", alternate = "share_description")
    public String share_sub_title;

    /**
     * Both article_url and share_tencent_url land here, so getArticle_url returns whichever of the
     * two keys the payload carried.
     */
    @SerializedName(value = "article_url", alternate = "share_tencent_url")
    public String article_url;

    /**
     * other_pic_share and share_tencent_pic both feed this one field, so if a payload carries both
     * keys only one of the values survives.
     */
    @SerializedName(value = "other_pic_share", alternate = "share_tencent_pic")
    public String other_pic_share;

    /**
     * The getter uses the is-prefix form and the setter is setOnlySharePic, and both work on the
     * isOnlySharePic field.
     */
    public boolean isOnlySharePic() {
        return isOnlySharePic;
    }

    public void setArticle_pic(String article_pic) {
        this.article_pic = article_pic;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }

    public void setCoupon_sub_title(String coupon_sub_title) {
        this.coupon_sub_title = coupon_sub_title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFacetoface(FaceToFaceBean facetoface) {
        this.facetoface = facetoface;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIs_open_share_pic(int is_open_share_pic) {
        this.is_open_share_pic = is_open_share_pic;
    }

    public void setIs_reminde_friend(int is_reminde_friend) {
        this.is_reminde_friend = is_reminde_friend;
    }

    public void setOnlySharePic(boolean onlySharePic) {
        isOnlySharePic = onlySharePic;
    }

    public void setOther_pic_share(String other_pic_share) {
        this.other_pic_share = other_pic_share;
    }

    public void setShare_dialog_title(String share_dialog_title) {
        this.share_dialog_title = share_dialog_title;
    }

    public void setShare_order(String share_order) {
        this.share_order = share_order;
    }

    public void setShare_pic(String share_pic) {
        this.share_pic = share_pic;
    }

    public void setShare_pic_reward(String share_pic_reward) {
        this.share_pic_reward = share_pic_reward;
    }

    public void setShare_pic_title(String share_pic_title) {
        this.share_pic_title = share_pic_title;
    }

    public void setShare_pyq_title(String share_pyq_title) {
        this.share_pyq_title = share_pyq_title;
    }

    public void setShare_reward_content(String share_reward_content) {
        this.share_reward_content = share_reward_content;
    }

    public void setShare_sub_title(String share_sub_title) {
        this.share_sub_title = share_sub_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_title_other(String share_title_other) {
        this.share_title_other = share_title_other;
    }

    public void setShare_title_separate(String share_title_separate) {
        this.share_title_separate = share_title_separate;
    }


    public void setShare_wxapp_url(String share_wxapp_url) {
        this.share_wxapp_url = share_wxapp_url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Must itself be Serializable, because serializing the outer bean with a non-null facetoface
     * otherwise throws NotSerializableException.
     */
    public static class FaceToFaceBean implements Serializable {
        public String getBg_color() {
            return bg_color;
        }

        public String getInvite_code_url() {
            return invite_code_url;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        public String getShare_avatar() {
            return share_avatar;
        }

        public String getShare_nickname() {
            return share_nickname;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public void setInvite_code_url(String invite_code_url) {
            this.invite_code_url = invite_code_url;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }

        public void setShare_avatar(String share_avatar) {
            this.share_avatar = share_avatar;
        }

        public void setShare_nickname(String share_nickname) {
            this.share_nickname = share_nickname;
        }

        /**
         * All five values are raw strings, including bg_color, which callers must turn into a
         * color themselves.
         */
        public String bg_color;
        public String invite_code_url;
        public String qrcode_url;
        public String share_avatar;
        public String share_nickname;
    }
}
