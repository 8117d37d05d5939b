/*
 * Observable that broadcasts share results, with or without a payload, to its observers.
 */
package app.social.share;

import java.util.Observable;

public class ShareNotifier extends Observable {
    public void notifyError() {
        // Without setChanged, Observable skips notifying observers.
        setChanged();
        notifyObservers();
    }
    public void notifyResp(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
