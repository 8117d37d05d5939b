/*
 * Observer that reacts to each emitted value by forwarding its stored module, params and callback
 * name to the host bridge's page listener; subscription, error and completion are ignored.
 */
package detail.js.bridge;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ActionSubscriber implements Observer {
    public final String callbackFunc;
    public final Map params;
    public final String module;
    public final DetailJsBridge host;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        // A value that is not a Boolean makes this cast throw ClassCastException before the
        // listener is reached.
        Boolean result = (Boolean) o;

        this.host.pageListener.onEvent(this.module, this.params, this.callbackFunc);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public ActionSubscriber(DetailJsBridge host, String module, Map params, String callbackFunc) {
        this.host = host;
        this.module = module;
        this.params = params;
        this.callbackFunc = callbackFunc;
    }
}
