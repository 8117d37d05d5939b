/*
 * Rx error handler that prints the stack trace of each throwable it receives and ignores the
 * loader argument.
 */
package image.loader;

import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {

    public ErrorConsumer(ImageLoader imageLoader) {
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
