/*
 * Event object carrying one ZanFrom value that tells receivers its source: COMMENT_FROM,
 * BOTTOM_BAR or H5_BOTTOM.
 */
package com.privinia.core.module_comment_library.comment_dialog.bean;

public class CommentCallbackEvent {
    public enum ZanFrom {
        COMMENT_FROM, BOTTOM_BAR, H5_BOTTOM
    }

    public CommentCallbackEvent(ZanFrom zanFrom) {
        mZanFrom = zanFrom;
    }

    public ZanFrom mZanFrom;

    public ZanFrom getZanFrom() {
        return mZanFrom;
    }

    public void setZanFrom(ZanFrom mZanFrom) {
        this.mZanFrom = mZanFrom;
    }
}
