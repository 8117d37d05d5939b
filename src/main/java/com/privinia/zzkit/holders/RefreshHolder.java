/*
 * Shows a page-status view in the empty state as a list row whose button forwards to a retry
 * callback supplied later through onPageStatusChanged. Binding an item or an action event does
 * nothing, so the row looks the same for every RefreshBean.
 */
package com.privinia.zzkit.holders;

import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.privinia.core.zzpage.PageStatusLayout;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;

import holders.PageStatusListener;
import holder.action.ActionEvent;
import holder.action.ActionViewHolder;

public class RefreshHolder extends ActionViewHolder<RefreshHolder.RefreshBean, String> implements PageStatusListener {
    public PageStatusLayout.OnButtonClickListener retryListener;

    public RefreshHolder(ViewGroup parent) {
        super(parent, R$layout.holder_refresh_layout);
        PageStatusLayout.Builder pageBuilder = new PageStatusLayout.Builder(itemView.getContext());
        pageBuilder.attach(itemView.findViewById(R.id.tv));
        // The listener reads retryListener at click time, so a callback set later through
        // onPageStatusChanged takes effect without registering again, and a click before any
        // callback is set does nothing.
        PageStatusLayout.OnButtonClickListener listener = () -> {
            PageStatusLayout.OnButtonClickListener current = this.retryListener;
            if (current != null)
                current.onButtonClick();
        };
        PageStatusLayout.setOnButtonClickListener(pageBuilder.layout, listener);
        pageBuilder.layout.showEmpty();
    }

    @Override
    public void bindItem(RefreshBean data) {

    }

    @Override
    public void bind(ActionEvent<RefreshBean, String> event) {

    }

    @Override
    public void onPageStatusChanged(PageStatusLayout.OnButtonClickListener retryListener) {
        // Passing null removes the retry callback, and later button clicks are then ignored.
        this.retryListener = retryListener;
    }

    @Keep
    public static class RefreshBean extends ViewHolderBean {
        public RefreshBean() {
            // Every RefreshBean carries the type "REFRESH".
            zz_type = "REFRESH";
        }
    }
}
