/*
 * Holds one node of a detail page's catalog. child lists nodes of the same type, so the catalog is
 * a tree of any depth, read through plain getters.
 */
package com.privinia.core.compat.common.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One entry of a detail page's catalog (the page's guide_list): its name, the module the page
 * scrolls to (target), its type and the entries under it.
 */
@Keep
public class DetailPageCatalogBean {
    public String name;
    public String target;
    public String type;
    /**
     * Has no initializer, so it stays null unless the data sets it.
     */
    public List<DetailPageCatalogBean> child;

    public String getName() {
        return name;
    }

    public String getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }

    public List<DetailPageCatalogBean> getChild() {
        return child;
    }
}
