package login.api;

import o.c.c_2;
import o.c.e_2;
import o.c.o_2;

/**
 * Returns the raw response body as a string; the token is not encoded again.
 */
public interface InfoApi {
    @e_2
    @o_2("info/index")
    h.b.e_2<String> getInfo(@c_2(value = "token", encoded = true) String str);
}
