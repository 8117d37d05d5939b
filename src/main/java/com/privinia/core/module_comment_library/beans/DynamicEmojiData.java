/*
 * Pairs a title string with a list of DynamicEmojiBean entries. DynamicEmojiResponse carries one
 * of these as its data field.
 */
package com.privinia.core.module_comment_library.beans;

import java.util.List;

public class DynamicEmojiData {
    public String title;
    public List<DynamicEmojiBean> list;

    public List<DynamicEmojiBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<DynamicEmojiBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
