/*
 * Handles the dialog's action buttons: only an action whose label equals the literal below hides
 * the history through the activity. Every click returns true.
 */
package search.data.input;

import android.view.View;

import com.privinia.client.bjxq.search.input.SearchInputActivity;
import com.privinia.core.zzalert.dialog.impl.ConfirmDialogView;

public class ConfirmClearListener implements ConfirmDialogView.OnActionClickListener {
    public final SearchInputActivity activity;

    public ConfirmClearListener(SearchInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onActionClick(View v, String action, int actionId) {
        if ("确定".equals(action)) SearchInputActivity.hideHistory(activity);
        return true;
    }
}
