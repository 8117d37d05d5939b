/*
 * Adapter whose view type for each row is that row's zz_type string read as an integer.
 */
package app.wiki.tab;

import com.privinia.zzkit.holders.ViewHolderBean;

import app.ui.holder.BaseHolderAdapter;

public class WikiAdapter extends BaseHolderAdapter<ViewHolderBean> {

    @Override
    public int getItemViewType(int position) {
        String type = this.items.get(position).zz_type;
        // A null or non-numeric type falls back to view type 0.
        try {
            return Integer.parseInt(type);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
