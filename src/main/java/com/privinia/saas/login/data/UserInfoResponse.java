/*
 * Adds a top-level logout flag beside the envelope. It sits outside data, so it can be read even
 * when data is absent.
 */
package com.privinia.saas.login.data;

/**
 * The logged-in user's info; logout "1" means the session is no longer valid.
 */
public class UserInfoResponse extends SaaSLoginBaseBean<UserInfoResponse.Data> {
    public String logout;

    public String getLogout() {
        return logout;
    }

    public static class Data {
        public UserBaseInfoBean account;

        public UserBaseInfoBean getAccount() {
            return account;
        }
    }
}
