/*
 * Holds one purchase-link entry as plain public fields with matching getters and setters: store,
 * red-packet and direct-link details, plus nested LinkData rows. It implements Serializable, so an
 * instance can be written whole, including its RedirData and sub_rows. That works only if those
 * held objects are serializable too. The static factory builds an entry that carries just a name
 * and redirect data.
 */
package com.privinia.core.haojia.bean;

import com.privinia.zzkit.bean.RedirData;

import java.io.Serializable;
import java.util.List;

public class ArticleLinkBean implements Serializable {
    /**
     * Sets name to desc, link to the empty string and redirect_data to bean. Every other field
     * keeps its default: null for objects and 0 for ints.
     */
    public static ArticleLinkBean fromRedirectBean(RedirData bean, String desc){
        ArticleLinkBean articleLinkData = new ArticleLinkBean();
        articleLinkData.setName(desc);
        articleLinkData.setLink("");
        articleLinkData.setRedirect_data(bean);
        return articleLinkData;
    }
    /**
     * The fields are public and snake_case, so code can read them directly or through the
     * accessors below. Both paths see the same value.
     */
    public String id;
    public String name;
    public String link;
    public String mall;
    public String hongbao_name;
    public String hongbao_id;
    /**
     * has_lijin is an int, while the similar has_vip_allowance below is a String, so the two flags
     * are tested differently.
     */
    public int has_lijin;
    public String has_vip_allowance;
    public int pick_num;
    public String direct_link_type;
    public String direct_link_title;
    /**
     * Each LinkData row has its own id, link and redirect data. This list stays null until set.
     */
    public List<LinkData> sub_rows;
    /**
     * Used when link is empty, as entries made by fromRedirectBean are.
     */
    public RedirData redirect_data;

    public String getDirect_link_title() {
        return direct_link_title;
    }

    public String getDirect_link_type() {
        return direct_link_type;
    }

    public int getHas_lijin() {
        return has_lijin;
    }

    public String getHas_vip_allowance() {
        return has_vip_allowance;
    }

    public String getHongbao_id() {
        return hongbao_id;
    }

    public String getHongbao_name() {
        return hongbao_name;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getMall() {
        return mall;
    }

    public String getName() {
        return name;
    }

    public int getPick_num() {
        return pick_num;
    }

    public RedirData getRedirect_data() {
        return redirect_data;
    }

    public List<LinkData> getSub_rows() {
        return sub_rows;
    }

    public void setDirect_link_title(String direct_link_title) {
        this.direct_link_title = direct_link_title;
    }

    public void setDirect_link_type(String direct_link_type) {
        this.direct_link_type = direct_link_type;
    }

    public void setHas_lijin(int has_lijin) {
        this.has_lijin = has_lijin;
    }

    public void setHas_vip_allowance(String has_vip_allowance) {
        this.has_vip_allowance = has_vip_allowance;
    }

    public void setHongbao_id(String hongbao_id) {
        this.hongbao_id = hongbao_id;
    }

    public void setHongbao_name(String hongbao_name) {
        this.hongbao_name = hongbao_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMall(String mall) {
        this.mall = mall;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPick_num(int pick_num) {
        this.pick_num = pick_num;
    }

    public void setRedirect_data(RedirData redirect_data) {
        this.redirect_data = redirect_data;
    }

    public void setSub_rows(List<LinkData> sub_rows) {
        this.sub_rows = sub_rows;
    }

}
