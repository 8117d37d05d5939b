/*
 * Serializable token cache record: a token with a validity flag, expiry, app key, ticket and a
 * consumed flag, plus a nonce. Subclasses fill it through the setters, and the nonce is fixed when
 * the record is created.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public class CacheData extends SerializableBase {
    public boolean valid;
    public String token;
    public long expireTime;
    public String appKey;
    public String ticket;
    /**
     * A freshly built record starts unconsumed.
     */
    public boolean consumed = false;
    public String nonce;

    public CacheData() {
        // Read once from SimUtils.getIccId, so the nonce reflects the SIM present when this record
        // is created and never changes afterwards.
        this.nonce = SimUtils.getIccId();
    }

    /** The access code is the token the operator (or the cache service) handed out. */
    public final String getAccessCode() {
        return token;
    }

    public final String getAppKey() {
        return appKey;
    }

    public final void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setValid(boolean valid) {
        this.valid = valid;
    }

    public final long getExpireTime() {
        return this.expireTime;
    }

    public final void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public final void markConsumed(boolean consumed) {
        this.consumed = true;
    }

    public final String getTicket() {
        return ticket;
    }


    public final void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public final boolean isConsumed() {
        return this.consumed;
    }

    public final String getNonce() {
        return nonce;
    }
}
