/*
 * Callback that hands over the button-click listener of a page status layout.
 */
package holders;

import com.privinia.core.zzpage.PageStatusLayout;

public interface PageStatusListener {
    void onPageStatusChanged(PageStatusLayout.OnButtonClickListener onButtonClickListener);

}
