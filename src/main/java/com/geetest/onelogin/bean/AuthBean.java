/*
 * Data holder for an auth value, a custid and an id, with the url inherited from BaseBean.
 */
package com.geetest.onelogin.bean;

public class AuthBean extends BaseBean {

    public String auth;

    public String custid;

    public String id;

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public String getCustid() {
        return custid;
    }

    @Override
    public String toString() {
        // The printed label reads SsBean, and url is read through the inherited getUrl.
        return "SsBean{" +
                "auth='" + auth + '\'' +
                ", custid='" + custid + '\'' +
                ", id='" + id + '\'' +
                ", url='" + getUrl() + '\'' +
                '}';
    }
}
