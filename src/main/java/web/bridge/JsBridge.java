/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package web.bridge;

public interface JsBridge {
}
