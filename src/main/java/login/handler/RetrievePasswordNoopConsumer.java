/*
 * Error handler that accepts any Throwable and does nothing with it. A failing request therefore
 * produces no callback and no message.
 */
package login.handler;

import com.privinia.saas.login.apiserviceimp.RetrievePasswordManager;

import io.reactivex.functions.Consumer;

public class RetrievePasswordNoopConsumer implements Consumer {
    public RetrievePasswordNoopConsumer(RetrievePasswordManager manager) {
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
    }
}
