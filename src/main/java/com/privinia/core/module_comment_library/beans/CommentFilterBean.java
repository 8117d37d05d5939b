/*
 * Pairs one comment-list filter's display name with its order type. Both are plain mutable strings
 * with getters and setters and no checks.
 */
package com.privinia.core.module_comment_library.beans;

/**
 * One filter of the comment list: the name its button shows and the order type sent with the list
 * request (comment_filter_name_list / comment_filter_type_list, paired by index).
 */
public class CommentFilterBean {
    public String name;
    public String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
