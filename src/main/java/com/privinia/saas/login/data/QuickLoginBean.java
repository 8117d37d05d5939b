/*
 * Nested inside the login responses' envelopes. Callers reach the session through
 * getSess().getValue(), and any field left unset stays null.
 */
package com.privinia.saas.login.data;

/**
 * A login's data: the session, whether the password must be reset first (pwd_status 1, with the
 * page to go to) and whether the account has a bound mobile ("1").
 */
public class QuickLoginBean {
    public SessionBean sess;
    public PwdStrength pwd_strlength;
    public String redirect_to;
    public String is_bind_mobile;

    public SessionBean getSess() {
        return sess;
    }

    public PwdStrength getPwd_strlength() {
        return pwd_strlength;
    }

    public String getRedirect_to() {
        return redirect_to;
    }

    public String getIs_bind_mobile() {
        return is_bind_mobile;
    }

    public static class PwdStrength {
        /**
         * Compared against 1; an unset value reads as 0.
         */
        public int pwd_status;

        public int getPwd_status() {
            return pwd_status;
        }
    }
}
