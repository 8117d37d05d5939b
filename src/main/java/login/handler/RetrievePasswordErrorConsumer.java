/*
 * Error handler for password recovery. It gets the manager's callback through getCallback, calls
 * onLoginEnd on it when one is set, and then shows the network-error toast on the manager's
 * activity. The details of the error are not examined.
 */
package login.handler;

import com.privinia.saas.login.R;
import com.privinia.saas.login.apiserviceimp.RetrievePasswordManager;

import app.common.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class RetrievePasswordErrorConsumer implements Consumer {
    public final RetrievePasswordManager manager;

    public RetrievePasswordErrorConsumer(RetrievePasswordManager retrievePasswordManager) {
        this.manager = retrievePasswordManager;
    }

    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (RetrievePasswordManager.getCallback(this.manager) != null) {
            RetrievePasswordManager.getCallback(this.manager).onLoginEnd();
        }
        ToastUtils.showToastText(this.manager.activity, this.manager.activity.getString(R.string.toast_network_error));
    }
}
