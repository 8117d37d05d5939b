/*
 * Empty marker interfaces whose Class objects serve as ServiceManager's lookup keys.
 */
package app.client.module.page.service;

/**
 * The keys ServiceManager hands services out by.
 */
public class ServiceKeys {
    public interface Comment {
    }
}
