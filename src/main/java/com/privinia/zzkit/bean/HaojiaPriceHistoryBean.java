/*
 * Carries a price-history response. data holds a model whose only field is a PriceHistoryBean, and
 * privinia_id sits next to it on the outer bean.
 */
package com.privinia.zzkit.bean;

public class HaojiaPriceHistoryBean extends BaseBean {
    public HaojiaPriceHistoryModel data;
    public String privinia_id;

    public HaojiaPriceHistoryModel getData() {
        return data;
    }

    public void setData(HaojiaPriceHistoryModel data) {
        this.data = data;
    }

    public String getPrivinia_id() {
        return privinia_id;
    }

    public void setPrivinia_id(String privinia_id) {
        this.privinia_id = privinia_id;
    }

    /**
     * This is a non-static inner class, so an instance can only be created through an enclosing
     * HaojiaPriceHistoryBean and keeps a reference to it.
     */
    public class HaojiaPriceHistoryModel {
        public PriceHistoryBean haojia_price_history;

        public PriceHistoryBean getHaojia_price_history() {
            return haojia_price_history;
        }

        public void setHaojia_price_history(PriceHistoryBean haojia_price_history) {
            this.haojia_price_history = haojia_price_history;
        }
    }
}
