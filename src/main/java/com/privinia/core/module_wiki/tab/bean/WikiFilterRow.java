/*
 * One filter option with its own id and name plus its parent's id and name.
 */
package com.privinia.core.module_wiki.tab.bean;

import androidx.annotation.Keep;

@Keep
public class WikiFilterRow {
    public String row_id;
    public String row_name;
    public String row_parent_id;
    public String row_parent_name;
}
