package login.handler;

import com.privinia.saas.login.apiserviceimp.RetrievePasswordManager;

import h.b.d.c_2;

/**
 * Errors are swallowed on purpose; nothing is reported to the user.
 */
public class RetrievePasswordNoopConsumer implements c_2 {
    public RetrievePasswordNoopConsumer(RetrievePasswordManager manager) {
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
    }
}
