/*
 * Plain data holder with two string and four int fields, all public. Only bc and tt have setters,
 * so mt, sm, st and th can be set only by writing the fields directly.
 */
package com.privinia.core.zzhybrid.bean;

public class ZDMWebFeatureBean {
    public String bc;
    public int mt;
    public String sm;
    public int st;
    public int th;
    public int tt;

    public String getBc() {
        return this.bc;
    }

    public int getMt() {
        return this.mt;
    }

    public String getSm() {
        return this.sm;
    }

    public int getSt() {
        return this.st;
    }

    public int getTh() {
        return this.th;
    }

    public int getTt() {
        return this.tt;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public void setTt(int tt) {
        this.tt = tt;
    }
}
