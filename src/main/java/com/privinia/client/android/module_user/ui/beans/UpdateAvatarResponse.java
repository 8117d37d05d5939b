/*
 * Wraps the avatar-update answer, where the url sits one level down under data, which stays null
 * unless the answer fills it.
 */
package com.privinia.client.android.module_user.ui.beans;

import com.privinia.zzkit.bean.BaseBean;

/**
 * The answer of v1/user/avatar/update: the url of the uploaded avatar.
 */
public class UpdateAvatarResponse extends BaseBean {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public String url;

        public String getUrl() {
            return url;
        }
    }
}
