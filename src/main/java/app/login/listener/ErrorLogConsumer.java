/*
 * RxJava error consumer that takes each Throwable and acts on none of them.
 */
package app.login.listener;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
    }
}
