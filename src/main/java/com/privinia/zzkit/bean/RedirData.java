/*
 * Describes a navigation target as a set of optional strings, mostly link variants and ids, with
 * plain accessors. It can travel either as a Parcelable or through Java serialization. The Parcel
 * path depends on writeToParcel and the Parcel constructor handling the same eighteen strings in
 * the same order, and that order differs from the order in which the fields are declared.
 */
package com.privinia.zzkit.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only declared constructor takes a Parcel, so there is no no-arg constructor for code that
 * would build an instance with new.
 */
public class RedirData implements Parcelable, java.io.Serializable {
    public String link;
    public String link_type;
    public String sub_type;
    public String wx_url;

    public String jd_id;

    public String mopenbp9;
    public String mopenbp10;

    public String sdk_link;
    public String pid;


    public String taobao_id;
    public String taobao_shopid;

    public String taobao_sellerid;
    public String scheme_url;
    public String scm;

    public String pvid;

    /**
     * The platform looks up this Parcelable.Creator by its exact public static name to rebuild
     * instances. newArray only allocates, leaving every slot null.
     */
    public static final Creator<RedirData> CREATOR = new Creator<RedirData>() {
        @Override
        public RedirData createFromParcel(Parcel in) {
            return new RedirData(in);
        }

        @Override
        public RedirData[] newArray(int size) {
            return new RedirData[size];
        }
    };

    /**
     * Reads the eighteen strings in exactly the order writeToParcel writes them, starting with
     * scheme_url. Parcel data carries no field names, so swapping two reads silently puts each
     * value into the other's field. Adding a field means adding a read here at the same position
     * as its write.
     */
    public RedirData(Parcel in) {
        scheme_url = in.readString();
        link_type = in.readString();
        sub_type = in.readString();
        wx_url = in.readString();

        jd_id = in.readString();
        mopenbp9 = in.readString();
        mopenbp10 = in.readString();
        sdk_link = in.readString();

        link = in.readString();
        pid = in.readString();
        taobao_id = in.readString();
        taobao_shopid = in.readString();

        taobao_sellerid = in.readString();
        scm = in.readString();
        pvid = in.readString();
        isv_code_second = in.readString();

        isv_code = in.readString();
        use_link = in.readString();
    }

    public String getIsv_code() {
        return this.isv_code;
    }

    public String getIsv_code_second() {
        return this.isv_code_second;
    }

    public String getJd_id() {
        return this.jd_id;
    }

    public String getLink() {
        return this.link;
    }

    public String getLink_type() {
        return this.link_type;
    }

    public String getMopenbp10() {
        return this.mopenbp10;
    }

    public String getMopenbp9() {
        return this.mopenbp9;
    }

    public String getPid() {
        return this.pid;
    }

    public String getPvid() {
        return this.pvid;
    }

    public String getScheme_url() {
        return this.scheme_url;
    }

    public String getScm() {
        return this.scm;
    }

    public String getSdk_link() {
        return this.sdk_link;
    }

    public String getSub_type() {
        return this.sub_type;
    }

    public String getTaobao_id() {
        return this.taobao_id;
    }

    public String getTaobao_sellerid() {
        return this.taobao_sellerid;
    }

    public String getTaobao_shopid() {
        return this.taobao_shopid;
    }

    public String getUse_link() {
        return this.use_link;
    }

    public String getWx_url() {
        return this.wx_url;
    }

    /**
     * Declared after the accessors but parcelled last, after pvid, in the order isv_code_second,
     * isv_code, use_link.
     */
    public String isv_code_second;
    public String isv_code;
    public String use_link;

    /**
     * Returning 0 means no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setIsv_code(String isv_code) {
        this.isv_code = isv_code;
    }

    public void setIsv_code_second(String isv_code_second) {
        this.isv_code_second = isv_code_second;
    }

    public void setJd_id(String jd_id) {
        this.jd_id = jd_id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public void setMopenbp10(String mopenbp10) {
        this.mopenbp10 = mopenbp10;
    }

    public void setMopenbp9(String mopenbp9) {
        this.mopenbp9 = mopenbp9;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPvid(String pvid) {
        this.pvid = pvid;
    }

    public void setScheme_url(String scheme_url) {
        this.scheme_url = scheme_url;
    }

    public void setScm(String scm) {
        this.scm = scm;
    }

    public void setSdk_link(String sdk_link) {
        this.sdk_link = sdk_link;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public void setTaobao_id(String taobao_id) {
        this.taobao_id = taobao_id;
    }

    public void setTaobao_sellerid(String taobao_sellerid) {
        this.taobao_sellerid = taobao_sellerid;
    }

    public void setTaobao_shopid(String taobao_shopid) {
        this.taobao_shopid = taobao_shopid;
    }

    public void setUse_link(String use_link) {
        this.use_link = use_link;
    }

    public void setWx_url(String wx_url) {
        this.wx_url = wx_url;
    }

    /**
     * Writes each field with writeString, which accepts null, so unset fields come back as null
     * after the round trip. This order must stay identical to the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(scheme_url);
        dest.writeString(link_type);
        dest.writeString(sub_type);
        dest.writeString(wx_url);

        dest.writeString(jd_id);
        dest.writeString(mopenbp9);
        dest.writeString(mopenbp10);
        dest.writeString(sdk_link);

        dest.writeString(link);
        dest.writeString(pid);
        dest.writeString(taobao_id);
        dest.writeString(taobao_shopid);

        dest.writeString(taobao_sellerid);
        dest.writeString(scm);
        dest.writeString(pvid);
        dest.writeString(isv_code_second);

        dest.writeString(isv_code);
        dest.writeString(use_link);
    }
}
