/*
 * Global mutable switches; auto-select and recycling default on, debug logging off.
 */
package app.filter.channel;

public class FeatureFlags {
  public static boolean enableAutoSelect = true;
  public static boolean enableRecycling = true;
  public static boolean enableDebugLog = false;
}
