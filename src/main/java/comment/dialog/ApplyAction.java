package comment.dialog;

/**
 * Callback with one apply method that takes no arguments and returns nothing.
 */
public interface ApplyAction {
    void apply();
}
