/*
 * Reply to sending a comment: the error fields of the BaseBean from the zzkit package, plus a data
 * object holding the new comment's id and the integer pop_sync_haojia.
 */
package com.privinia.core.module_comment_library.comment_dialog.bean;

import androidx.annotation.Keep;

import com.privinia.zzkit.bean.BaseBean;

public class SendComemntBackBean extends BaseBean {
    public BackBean data;
    
    public BackBean getData() {
        return data;
    }
    
    public void setData(BackBean data) {
        this.data = data;
    }
    
    @Keep
    public class BackBean {
        public String comment_ID;
        public int pop_sync_haojia;
        
        public String getComment_ID() {
            return comment_ID;
        }
        
        public int getPop_sync_haojia() {
            return pop_sync_haojia;
        }
        
        public void setComment_ID(String comment_ID) {
            this.comment_ID = comment_ID;
        }
        
        public void setPop_sync_haojia(int pop_sync_haojia) {
            this.pop_sync_haojia = pop_sync_haojia;
        }
    }
}
