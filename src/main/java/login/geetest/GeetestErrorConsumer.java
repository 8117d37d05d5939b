/*
 * Turns any error from the captcha-config request into an onError call with code -1 and the
 * network-error string. It does nothing when the owner has no callback.
 */
package login.geetest;

import com.privinia.saas.login.R;

public class GeetestErrorConsumer implements io.reactivex.functions.Consumer {

    public final GeetestVerifier owner;

    public GeetestErrorConsumer(GeetestVerifier owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object error) {
        if (owner.callback != null) {
            owner.callback
                    .onError(-1, owner.activity.getString(R.string.toast_network_error));
        }
    }

}
