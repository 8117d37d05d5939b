package holder.action;

import java.util.Iterator;

/**
 * One node in a chain of actions; next returns the following node and hasNext reports whether one
 * exists.
 */
public class ActionEvent<T, F> implements Iterator {
    /**
     * The next action.
     */
    public ActionEvent<?, F> next = null;
    /**
     * The item of {@link ActionViewHolder}
     */
    public T item;
    /**
     * Event trigger position.
     */
    public int position;
    /**
     * Event source.
     */
    public F source;

    @Override
    public Object next() {
        return next;
    }

    @Override
    public boolean hasNext() {
        return null != next;
    }
}
