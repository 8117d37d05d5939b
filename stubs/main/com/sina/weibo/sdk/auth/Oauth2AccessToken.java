// Stand-in for the old Weibo SDK's token (not served): what the Weibo app answers an
// authorization with.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    public final String uid;
    public final String token;
    public final String refreshToken;
    public final long expiresTime;

    public Oauth2AccessToken(String uid, String token, String refreshToken, long expiresTime) {
        this.uid = uid;
        this.token = token;
        this.refreshToken = refreshToken;
        this.expiresTime = expiresTime;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresTime() {
        return expiresTime;
    }
}
