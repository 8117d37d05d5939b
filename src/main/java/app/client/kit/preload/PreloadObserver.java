/*
 * Declares an empty interface with no methods.
 */
package app.client.kit.preload;

public interface PreloadObserver {
}
