/*
 * Empty marker interface with two type parameters and no methods.
 */
package app.callback;

public interface Callback<T, E> {
}
