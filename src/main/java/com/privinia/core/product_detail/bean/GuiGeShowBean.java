/*
 * Carries a module and action pair fixed by the constructor, plus a mutable string map that
 * callers fill through getMap.
 */
package com.privinia.core.product_detail.bean;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

@Keep
public class GuiGeShowBean {
    public String module;
    public String action;
    public Map<String, String> map;

    /**
     * Every instance starts with the same two strings and its own empty HashMap.
     */
    public GuiGeShowBean() {
        module = "module_detail_common";
        action = "guige_show";
        map = new HashMap<>();
    }

    public String getAction() {
        return action;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public String getModule() {
        return module;
    }
}
