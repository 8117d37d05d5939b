/*
 * Adds one RedirData payload, data, to the fields inherited from BaseBean.
 */
package com.privinia.zzkit.bean;

public class QRGetInfoBean extends BaseBean {

    public RedirData data;

    public RedirData getData() {
        return this.data;
    }

    public void setData(RedirData dataBean) {
        this.data = dataBean;
    }
}
