/*
 * Fills a string-keyed map of classes supplied by the caller, through loadInto.
 */
package com.privinia.zzkit.holders.beans;

import java.util.Map;

public interface HolderBeanProvider {
    void loadInto(Map<String, Class> atlas);
}
