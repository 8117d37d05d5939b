/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package e.j.i.device;

public abstract interface DeviceListener {}
