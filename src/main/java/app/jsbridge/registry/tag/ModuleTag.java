/*
 * Empty marker interface, returned by HostService.getHost.
 */
package app.jsbridge.registry.tag;

public interface ModuleTag {
}
