/*
 * Serializable holder for one bridge message, made of module, action, a map of values and a
 * callbackFunc string, with plain getters and setters. toString prints all four, for example
 * JsBridgeMessage{module='m', action='a', map={k=v}, callbackFunc='cb'}, and a null field prints
 * as null.
 */
package com.privinia.client.webcore.jsbridge;

import java.io.Serializable;
import java.util.Map;

public class JsBridgeMessage implements Serializable {
    public String action;
    public String callbackFunc;
    /**
     * Values are typed Object, so readers must cast each entry; serializing the message also needs
     * every value in the map to be serializable.
     */
    public Map<String, Object> map;
    public String module;

    public String getAction() {
        return this.action;
    }

    public String getCallbackFunc() {
        return this.callbackFunc;
    }

    public Map<String, Object> getMap() {
        return this.map;
    }

    public String getModule() {
        return this.module;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCallbackFunc(String callbackFunc) {
        this.callbackFunc = callbackFunc;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }

    public void setModule(String module) {
        this.module = module;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JsBridgeMessage{module='");
        sb.append(this.module);
        sb.append('\'');
        sb.append(", action='");
        sb.append(this.action);
        sb.append('\'');
        sb.append(", map=");
        sb.append(this.map);
        sb.append(", callbackFunc='");
        sb.append(this.callbackFunc);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
