package holder.action;

/**
 * Receives action events raised by a view holder.
 */
public interface ActionBinding<T, F> {

    /**
     * Handles an action event.
     *
     * @param action event of action
     */
    void bind(ActionEvent<T, F> action);
}
