/*
 * An empty class that declares no fields or methods.
 */
package e.j.i.device;

public class DeviceExtras {}
