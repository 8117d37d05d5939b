/*
 * Holds one event's key, channel, connection, screen, network, session and score values and turns
 * them into a JSON object with short keys. equals and hashCode use only part of the fields.
 * Neither looks at channel or score, and hashCode reads only key, sessionParams and connectType,
 * all of which equals also compares, so equal objects hash alike.
 */
package com.kepler.sdk;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventData {
    public String key;
    public int channel;
    public int connectType;
    public int height;
    public int density;
    public String networkType;
    public Map<String, String> sessionParams;
    public String sessionAccount;
    public double score;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            // Android's JSONObject.put with a null value removes the name, so a null key or
            // networkType leaves "_k" or "_nt" out instead of writing null.
            json.put("_k", this.key);
            json.put("_c", this.channel);
            json.put("_ct", this.connectType);
            json.put("_h", this.height);
            json.put("_d", this.density);
            json.put("_nt", this.networkType);
            if (this.sessionParams != null) {
                json.put("_se", new JSONObject(this.sessionParams));
            }

            // A null or empty account is left out entirely rather than written as an empty string.
            if (!TextUtils.isEmpty(this.sessionAccount)) {
                json.put("_sa", this.sessionAccount);
            }

            json.put("_s", this.score);
            return json;
        } catch (JSONException e) {
            return json;
        }
    }

    public boolean equals(Object other) {
        if (other != null && other instanceof EventData) {
            EventData data = (EventData)other;
            return (this.key != null ? this.key.equals(data.key) : data.key == null) && this.connectType == data.connectType && this.height == data.height && this.density == data.density && (this.sessionParams != null ? this.sessionParams.equals(data.sessionParams) : data.sessionParams == null) && (this.networkType != null ? this.networkType.equals(data.networkType) : data.networkType == null) && (this.sessionAccount != null ? this.sessionAccount.equals(data.sessionAccount) : data.sessionAccount == null);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Null or zero parts count as 1 before the XOR. With a null key, null sessionParams and
        // connectType 0 the hash is 1 ^ 1 ^ 1 = 1.
        int fallback = 1;
        int hash = this.key != null ? this.key.hashCode() : fallback;
        hash ^= this.sessionParams != null ? this.sessionParams.hashCode() : fallback;
        hash ^= this.connectType != 0 ? this.connectType : fallback;
        return hash;
    }
}
