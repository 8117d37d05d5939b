/*
 * Groups five empty nested marker interfaces under one shared namespace.
 */
package app.filter.core;

public interface FilterContracts {
    interface Provider2 { }
    interface Loader { }
    interface Formatter { }
    interface Validator { }
    interface Observer { }
}
