/*
 * Generic marker interface with two type parameters and no methods.
 */
package app.filter.core;

public interface Mapping<T, F> {}
