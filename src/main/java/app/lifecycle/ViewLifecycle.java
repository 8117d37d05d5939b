/*
 * Two-step lifecycle for a presenter's component; BasePresenter calls initialize on creation.
 */
package app.lifecycle;

public interface ViewLifecycle {
    void initialize();
    void destroy();
}
