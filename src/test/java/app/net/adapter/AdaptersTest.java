/*
 * Checks that NetworkClient.gson's deserializers read good values and turn a bad value into a
 * default, without failing the rest of the object. A few JSON strings are parsed into BaseBean and
 * HomeSearchGuideBean, and the result is checked field by field.
 */
package app.net.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.privinia.zzkit.bean.BaseBean;
import com.privinia.zzkit.holders.beans.HomeSearchGuideBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.NetworkClient;

/** NetworkClient's Gson reads good numbers and survives bad values field by field. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    @Test
    public void numbersAndBadValues() {
        // IntegerDeserializer: numbers and numeric text read, anything else is 0.
        BaseBean bean = NetworkClient.gson.fromJson("{\"error_code\":\"3\",\"error_msg\":\"x\",\"logout\":\"yes\"}", BaseBean.class);
        // The numeric text "3" reads as 3, while "yes" for logout becomes 0 and error_msg next to
        // it is still read.
        assertEquals(3, bean.getError_code());
        assertEquals(0, bean.getLogout());
        assertEquals("x", bean.getError_msg());
        // An object where an int is expected also gives 0 rather than an exception.
        assertEquals(0, NetworkClient.gson.fromJson("{\"error_code\":{\"n\":1}}", BaseBean.class).getError_code());

        // LongDeserializer and SafeTypeAdapterFactory: a value of the wrong shape is dropped, the
        // rest of the answer still parses.
        HomeSearchGuideBean guide = NetworkClient.gson.fromJson("{\"article_title\":\"搜\",\"c_tag\":["
                + "{\"article_title\":\"耳机\",\"redirect_data\":\"oops\"},{\"redirect_data\":{\"link\":\"l\"}}],"
                + "\"condition\":[{\"c_value\":\"9000000000\"},{\"c_value\":\"\"},{\"c_value\":{\"n\":1},\"c_type\":\"t\"}]}",
                HomeSearchGuideBean.class);
        // The first tag's redirect_data is the string oops where an object is expected, so it
        // becomes null while that tag's title is kept.
        assertEquals("搜", guide.getArticle_title());
        assertNull(guide.getC_tag().get(0).getRedirect_data());
        assertEquals("耳机", guide.getC_tag().get(0).getArticle_title());
        assertEquals("l", guide.getC_tag().get(1).getRedirect_data().link);
        // 9000000000 is above the int range but fits the long field; empty text and an object both
        // read as 0L, and c_type next to the object is kept.
        assertEquals(9000000000L, guide.getCondition().get(0).getC_value());
        assertEquals(0L, guide.getCondition().get(1).getC_value());
        assertEquals(0L, guide.getCondition().get(2).getC_value());
        assertEquals("t", guide.getCondition().get(2).getC_type());
        // A JSON array where an object is expected comes back as null rather than throwing.
        assertNull(NetworkClient.gson.fromJson("[1,2]", BaseBean.class));
    }
}
