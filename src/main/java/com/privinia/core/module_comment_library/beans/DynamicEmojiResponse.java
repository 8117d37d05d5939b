/*
 * Extends BaseBean and adds a single DynamicEmojiData payload, reached through getData and
 * setData.
 */
package com.privinia.core.module_comment_library.beans;

import com.privinia.zzkit.bean.BaseBean;

public class DynamicEmojiResponse extends BaseBean {

    public DynamicEmojiData data;

    public DynamicEmojiData getData() {
        return data;
    }

    public void setData(DynamicEmojiData data) {
        this.data = data;
    }
}
