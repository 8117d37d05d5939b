/*
 * Empty interface for search callbacks; it declares no methods or constants.
 */
package search.callback;

public interface SearchCallback {
}
