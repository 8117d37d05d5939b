/*
 * Same shape as HolderBeanProvider: loadInto adds classes to the caller's string-keyed map.
 */
package com.privinia.zzkit.holders.beans;

import java.util.Map;

public interface HolderProvider {
    void loadInto(Map<String, Class> atlas);
}
