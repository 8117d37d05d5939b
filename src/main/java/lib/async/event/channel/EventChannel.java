/*
 * Thin wrapper over an RxJava PublishSubject: observers get only the events sent after they
 * subscribe, and close sends onComplete to all of them.
 */
package lib.async.event.channel;

import io.reactivex.subjects.PublishSubject;

/**
 * A hot stream of events: send hands an event to every observer of subject, close completes the
 * stream, after which sends are dropped.
 */
public class EventChannel<T> {
    public final PublishSubject<T> subject = PublishSubject.create();

    public void send(T event) {
        subject.onNext(event);
    }

    public void close() {
        subject.onComplete();
    }
}
