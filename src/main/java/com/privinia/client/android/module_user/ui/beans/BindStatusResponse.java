/*
 * Models the bind-status answer as data, then third_status, then one string per platform, of which
 * only weixin is declared. Each level stays null unless filled, so a chain of getters must check
 * every step.
 */
package com.privinia.client.android.module_user.ui.beans;

import com.privinia.zzkit.bean.BaseBean;

/**
 * The answer of v1/user/bind/bind_status: which third-party accounts are bound ("1") to the user.
 */
public class BindStatusResponse extends BaseBean {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public ThirdStatusBean third_status;

        public ThirdStatusBean getThird_status() {
            return third_status;
        }

        public static class ThirdStatusBean {
            public String weixin;

            public String getWeixin() {
                return weixin;
            }
        }
    }
}
