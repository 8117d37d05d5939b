/*
 * Callers check isSuccess before using the process id, token and auth code. Any status other than
 * 200, including an unset 0, is a failure.
 */
package com.privinia.saas.login.data;

/**
 * The one-click login SDK's token result; status 200 is a success.
 */
public class GeetestOneLoginResponse {
    public int status;
    public String process_id;
    public String token;
    public String authcode;

    public boolean isSuccess() {
        return status == 200;
    }

    public String getProcess_id() {
        return process_id;
    }

    public String getToken() {
        return token;
    }

    public String getAuthcode() {
        return authcode;
    }
}
