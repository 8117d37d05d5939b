/*
 * Abstract action view holder for feed items of any bean type, with String action payloads.
 */
package holders;

import android.view.ViewGroup;

import holder.action.ActionViewHolder;

public abstract class GenericFeedHolder<HolderBean> extends ActionViewHolder<HolderBean, String> {
    public GenericFeedHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}
