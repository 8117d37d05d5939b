/*
 * Extends the deal row with a goods area, a label type and an int sold-out flag;
 * getPromotion_float returns promotion_float, a field inherited rather than declared here.
 */
package com.privinia.zzkit.holders.beans;

/**
 * Feed row of cell_type 21001 (deal card with area, promotion and sold-out state).
 */
public class Feed21001Bean extends BaseHaojiaBean {

    public String goods_area;
    public int goods_sold_out;
    public String label_type;

    public String getGoods_area() {
        return goods_area;
    }

    public String getPromotion_float() {
        return promotion_float;
    }

    public int getGoods_sold_out() {
        return goods_sold_out;
    }

    public String getLabel_type() {
        return label_type;
    }
}
