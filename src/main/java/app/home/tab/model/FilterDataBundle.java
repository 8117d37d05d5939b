/*
 * Result holder pairing feed items with filter entries; both lists start empty and are never
 * reassigned.
 */
package app.home.tab.model;

import com.privinia.zzkit.holders.ViewHolderBean;

import java.util.LinkedList;
import java.util.List;

public class FilterDataBundle {

    public final List<ViewHolderBean> items = new LinkedList<>();
    public final List<ViewHolderBean> filters = new LinkedList<>();
}
