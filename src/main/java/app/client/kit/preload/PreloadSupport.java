/*
 * Declares a class with no fields or methods of its own.
 */
package app.client.kit.preload;

public class PreloadSupport {
}
