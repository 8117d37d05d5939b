/*
 * Marker interface; its Key class has no equals, so keys match by identity.
 */
package app.lib.core.alert.controller;

/**
 * A dialog shown through the DialogManager; its Key identifies it in the manager.
 */
public interface DialogController {
    class Key {
    }
}
