/*
 * A RecyclerView holder base that inflates its layout into the parent and adds per-view click
 * throttling and action dispatch. bindData stores the item and, on the first call only, runs
 * ActionBinder so the generated companion can wire actions. It then calls the subclass's bindItem.
 * triggerAction drops repeats on the same view within filterInterval ms. Otherwise it builds an
 * ActionEvent from the current item, position and source and passes it to onAction and then bind.
 */
package holder.action;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public abstract class ActionViewHolder<T, F> extends RecyclerView.ViewHolder implements ActionBinding<T, F> {

    /**
     * Ensures ActionBinder runs once per holder instance, however often it is rebound.
     */
    public boolean bound = false;

    public int itemId = 0;
    public T itemDataSource;
    public F from = null;
    /**
     * Last accepted action time per view, in milliseconds, cleared by ActionFilterCleaner on
     * detach.
     */
    public final Map<View, Long> actionFilter = new HashMap<>();
    public int filterInterval = 500;
    public Callback<T, F> statisticEventHandler;

    public ActionViewHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        itemView.addOnAttachStateChangeListener(new ActionFilterCleaner(this));
    }

    public static Map getActionFilter(ActionViewHolder holder) {
        return holder.actionFilter;
    }

    public T getItemDataSource() {
        return itemDataSource;
    }

    /**
     * @return Item view's id.
     */
    public int getItemViewId() {
        return itemId;
    }

    /**
     * 处理自定义操作
     *
     * @param event the Event.
     */
    public void onAction(ActionEvent<T, F> event) { }

    /**
     * 绑定数据, 首次调用时绑定事件
     */
    public void bindData(T itemDataSource) {
        this.itemDataSource = itemDataSource;
        if (!bound) {
            ActionBinder.bind(this);
            bound = true;
        }
        bindItem(itemDataSource);
    }

    public abstract void bindItem(T dataSource);

    /**
     * Handles an action after onAction; holders without actions keep this empty one.
     */
    @Override
    public void bind(ActionEvent<T, F> event) { }

    /**
     * The view type this holder was built for; the same value as the item id.
     */
    public void setHolderType(int holderType) {
        // Sets itemId without changing the view's id, unlike setItemId, which also applies it to
        // itemView.
        this.itemId = holderType;
    }

    public int getCellType() {
        return itemId;
    }

    public ActionViewHolder<T, F> setItemId(int itemId) {
        this.itemId = itemId;
        itemView.setId(itemId);
        return this;
    }

    public void triggerAction(final View view, final int position) {
        // A view with no record counts as last clicked at 0, so its first action always passes.
        long lastClickTime = actionFilter.containsKey(view) ? actionFilter.get(view) : 0;
        long currentTime = System.currentTimeMillis();
        // Example: accepted at 1000, clicked at 1300: 300 < 500, so it is dropped and the time is
        // not updated. A click at 1500 then passes.
        if (currentTime - lastClickTime < filterInterval) return;
        else actionFilter.put(view, currentTime);

        actionFilter.get(view);
        getItemViewId();
        getAdapterPosition();
        T itemDataSource = this.itemDataSource;
        F from = this.from;

        ActionEvent<T, F> event = new ActionEvent<>();
        event.item = itemDataSource;
        event.position = position;
        event.source = from;
        // Exceptions thrown by either handler are printed and swallowed, so one failing action
        // does not crash the list.
        try {
            onAction(event);
            bind(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
