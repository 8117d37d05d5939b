/*
 * Groups five rs id strings for an article. The only constructor takes all five, so every instance
 * is built with each slot given explicitly; null is accepted because no value is checked.
 */
package com.privinia.zzkit.holders.beans;

/**
 * 文章的rs参数类
 */
@Deprecated
public class ArticleRsParams {
    /**
     * rs_id1
     */

    public String rs_id1;
    /**
     * rs_id2
     */
    public String rs_id2;
    /**
     * rs_id3
     */
    public String rs_id3;
    /**
     * rs_id4
     */
    public String rs_id4;
    /**
     * rs_id5
     */
    public String rs_id5;

    /**
     * Assigns strictly by position: the first argument becomes rs_id1 and the fifth becomes
     * rs_id5. Swapping two arguments swaps the stored ids without any error.
     */
    public ArticleRsParams(String rs_id1, String rs_id2, String rs_id3, String rs_id4, String rs_id5) {
        this.rs_id1 = rs_id1;
        this.rs_id2 = rs_id2;
        this.rs_id3 = rs_id3;
        this.rs_id4 = rs_id4;
        this.rs_id5 = rs_id5;
    }

    public String getRs_id1() {
        return rs_id1;
    }

    public String getRs_id2() {
        return rs_id2;
    }

    public String getRs_id3() {
        return rs_id3;
    }

    public String getRs_id4() {
        return rs_id4;
    }

    public String getRs_id5() {
        return rs_id5;
    }

    public void setRs_id1(String rs_id1) {
        this.rs_id1 = rs_id1;
    }

    public void setRs_id2(String rs_id2) {
        this.rs_id2 = rs_id2;
    }

    public void setRs_id3(String rs_id3) {
        this.rs_id3 = rs_id3;
    }

    public void setRs_id4(String rs_id4) {
        this.rs_id4 = rs_id4;
    }

    public void setRs_id5(String rs_id5) {
        this.rs_id5 = rs_id5;
    }
}
