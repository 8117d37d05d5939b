/*
 * Empty interface that BaskDetailFragment implements; it declares no methods.
 */
package app.detail.bask;

public interface BaskDetailCallback {
}
