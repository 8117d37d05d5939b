/*
 * Holds one global, writable maximum size setting, initially 250.
 */
package image.config;

public class ImageConfig {
    public static int maxSize = 250;
}
