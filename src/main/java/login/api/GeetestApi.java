package login.api;

import com.privinia.saas.login.data.GtBean;

import o.c.c_2;
import o.c.e_2;
import o.c.o_2;

/**
 * Only the token field is sent pre-encoded, so an already-encoded token is posted without being
 * escaped a second time.
 */
public interface GeetestApi {
    @e_2
    @o_2("getcaptcha/geetestv3")
    h.b.e_2<GtBean> getGeetestCaptcha(@c_2(value = "token", encoded = true) String str);
}
