/*
 * Cache record for detail data: a key string, the detail JSON text, a last-date string and an
 * image-mode value, with plain accessors. @Keep stops shrinking from renaming them.
 */
package com.privinia.core.compat.common.cache;

import androidx.annotation.Keep;

@Keep
public class DetailDataSaveBean {
    /**
     * The String fields start as empty strings, not null. imgmode is a boxed Integer that stays
     * null until set, so unboxing it needs a null check first.
     */
    public String typegoodidmode = "";
    public String detail_json = "";
    public String last_date = "";
    public Integer imgmode;

    public String getTypegoodidmode() {
        return typegoodidmode;
    }

    public void setTypegoodidmode(String typegoodidmode) {
        this.typegoodidmode = typegoodidmode;
    }

    public String getDetail_json() {
        return detail_json;
    }

    public void setDetail_json(String detail_json) {
        this.detail_json = detail_json;
    }

    public Integer getImgmode() {
        return imgmode;
    }

    public void setImgmode(Integer imgmode) {
        this.imgmode = imgmode;
    }

    public String getLast_date() {
        return last_date;
    }

    public void setLast_date(String last_date) {
        this.last_date = last_date;
    }
}
