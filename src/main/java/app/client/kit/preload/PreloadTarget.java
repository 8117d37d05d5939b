/*
 * Empty interface that each PreloadSite passes to Retrofit as its service type.
 */
package app.client.kit.preload;

public interface PreloadTarget {
}
