/*
 * Wraps a page of comments: it extends BaseBean and adds a Data payload with author fields, two
 * int totals and the list of CommentItemBean rows. Neither this class nor Data is Parcelable,
 * unlike CommentItemBean. Only the rows themselves can be passed on through a Parcel.
 */
package com.privinia.core.module_comment_library.beans;

import com.privinia.zzkit.bean.BaseBean;

import java.util.List;

public class CommentListResponse extends BaseBean {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        public String author_id;
        public String author_name;
        public String author_avatar;
        /**
         * total and total_root are plain ints set from outside. Nothing here derives them from
         * rows, so either may differ from rows.size().
         */
        public int total;
        public int total_root;
        public List<CommentItemBean> rows;

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public String getAuthor_id() {
            return author_id;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public List<CommentItemBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public int getTotal_root() {
            return total_root;
        }

        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
        }

        public void setAuthor_id(String author_id) {
            this.author_id = author_id;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public void setRows(List<CommentItemBean> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotal_root(int total_root) {
            this.total_root = total_root;
        }
    }
}
