/*
 * Returns the same DynamicEmojiManager instance on every call, so every caller of getService
 * shares one manager.
 */
package app.services;

import app.jsbridge.registry.BridgeService;
import emoji.cache.DynamicEmojiManager;

/**
 * The app's singleton service, registered under {@link BridgeService.SingletonService}: the cards
 * that show comment texts take the dynamic emoji manager from it.
 */
public class ServiceProviderImpl implements BridgeService.SingletonService {
    public Object getService() {
        return DynamicEmojiManager.getInstance();
    }
}
