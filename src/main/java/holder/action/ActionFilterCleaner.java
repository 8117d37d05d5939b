/*
 * Empties a holder's click-throttle map when its item view detaches, so stored View keys and times
 * do not outlive recycling.
 */
package holder.action;

import android.view.View;

public class ActionFilterCleaner implements View.OnAttachStateChangeListener {
    public final ActionViewHolder holder;

    public ActionFilterCleaner(ActionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onViewAttachedToWindow(View view) {

    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        ActionViewHolder.getActionFilter(holder).clear();
    }
}
