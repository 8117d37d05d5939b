/*
 * An abstract RxJava ObservableOnSubscribe with no members of its own.
 */
package app.net;

public abstract class EmptyDownloadSubscriber implements io.reactivex.ObservableOnSubscribe {
}
