/*
 * Keeps the detail fragment for the toolbar helper's callback; no methods are overridden here.
 */
package app.detail.haojia;

import com.privinia.core.detail_haojia.helper.ToolBarHelper;

public class ToolBarCallback implements ToolBarHelper.ToolBarCallback {
    public final HaojiaDetailFragment fragment;

    public ToolBarCallback(HaojiaDetailFragment fragment) {
        this.fragment = fragment;
    }
}
