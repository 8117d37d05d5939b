/*
 * Declares an empty interface with no methods or constants.
 */
package app.client.kit.callback;

public interface Marker {

}
