package app.net;

import java.util.List;
import java.util.Map;

import l.G;
import l.P;
import l.T;

import o.b_2;
import o.c.a_2;
import o.c.d_2;
import o.c.e_2;
import o.c.f_2;
import o.c.j_2;
import o.c.l_2;
import o.c.o_2;
import o.c.q;
import o.c.r;
import o.c.u;
import o.c.w;
import o.c.x;

/**
 * Request shapes used by NetworkClient; every method takes full header maps and a full URL per
 * call.
 */
public interface ApiService {

    @w
    @f_2
    b_2<T> getWithQuery(@j_2 Map<String, String> headerMap,
                        @x String url,
                        @u Map<String, String> queryMap);

    /**
     * Multipart upload: form fields travel as separate parts, and each file is added as a part
     * from the list.
     */
    @l_2
    @o_2
    b_2<T> uploadMultipart(@j_2 Map<String, String> headerMap,
                           @x String url, @r Map<String, P> formMap,
                           @q List<G.b_2> multipartList);

    /**
     * Posts a raw body; NetworkClient uses it for the joined query text.
     */
    @o_2
    b_2<T> postBody(@j_2 Map<String, String> headerMap,
                    @a_2 P requestBody, @x String url);

    /**
     * Posts the map as form fields.
     */
    @e_2
    @o_2
    b_2<T> postForm(@j_2 Map<String, String> headerMap,
                    @x String url, @d_2 Map<String, String> formMap);

    @f_2
    b_2<T> getSimple(@j_2 Map<String, String> headerMap,
                     @x String url, @u Map<String, String> queryMap);

}
