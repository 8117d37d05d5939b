/*
 * Keyed by DialogController.Key, which compares by identity, so a dialog is found only with the
 * same Key instance; the HashMap is reachable through the field and getDialogs.
 */
package app.lib.core.alert.controller;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the dialogs that are on screen by key; an owner's lifecycle observer drops its key when
 * the owner is destroyed.
 */
public class DialogManager {
    public final Map<DialogController.Key, DialogController> dialogs = new HashMap<>();

    public static Map<DialogController.Key, DialogController> getDialogs(DialogManager manager) {
        return manager.dialogs;
    }
}
