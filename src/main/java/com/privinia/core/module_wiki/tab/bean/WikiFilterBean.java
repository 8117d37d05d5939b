/*
 * Groups a tab name, type and row count string with its WikiFilterRow list.
 */
package com.privinia.core.module_wiki.tab.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class  WikiFilterBean {

    public String tab_name;
    public String type;
    public String row_total;
    public List<WikiFilterRow> rows;
}
