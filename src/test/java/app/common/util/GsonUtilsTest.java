/*
 * Robolectric tests that parse sample server JSON through GsonUtils into Feed28001Bean and
 * BaseBean, and read a detail object with DensityUtils' typed getters. They pin how numeric
 * strings become numbers and how a bad field is skipped. They also pin what missing, null or
 * malformed input gives.
 */
package app.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.privinia.zzkit.bean.BaseBean;
import com.privinia.zzkit.bean.Feed28001Bean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import e.j.i.device.DensityUtils;

/** The server's JSON shapes read through GsonUtils into the app's beans and the JSON readers. */
@RunWith(RobolectricTestRunner.class)
public class GsonUtilsTest {

    @Test
    public void feedRowParsesAndBadFieldsDoNotStopTheRest() {
        // The row mixes numeric strings ("80", "12"), a non-number in article_top, and nested
        // objects and arrays that the bean flattens through its getters.
        String row = "{\"cell_type\":28001,\"article_id\":\"7\",\"article_channel_id\":\"80\","
                + "\"article_top\":\"yes\",\"article_interaction\":{\"article_rating\":\"12\"},"
                + "\"article_tag\":[{\"article_title\":\"好物\"},{\"article_title\":\"晒单\"}],"
                + "\"user_data\":{\"referrals\":\"Lee\",\"privinia_id\":\"u1\"},"
                + "\"redirect_data\":{\"link\":\"https://m.example/p/7\"},"
                + "\"comment_data\":{\"rows\":[{\"comment_title\":\"nice\",\"user_data\":{\"referrals\":\"Ann\"}}]},"
                + "\"article_pic_data\":[{\"article_pic_big\":\"b.jpg\",\"is_video\":\"1\",\"video_time\":\"12.5\"}]}";
        Feed28001Bean bean = GsonUtils.fromJson(row, Feed28001Bean.class);

        assertEquals(28001, bean.getCell_type());
        // The string "80" is read as the int 80.
        assertEquals(80, bean.getArticleChannelId());
        assertEquals(0, bean.getArticle_top()); // "yes" is skipped, the fields after it still parse
        // getPraiseNumber reads article_interaction.article_rating.
        assertEquals(12, bean.getPraiseNumber());
        // The tags are each article_tag entry's article_title, in order.
        assertArrayEquals(new String[]{"好物", "晒单"}, bean.getTags());
        // getZdmId reads user_data.privinia_id.
        assertEquals("u1", bean.getZdmId());
        assertEquals("https://m.example/p/7", bean.getRedirect_data().getLink());
        // Index 0 picks the first comment row; its author comes from that row's user_data, not the
        // article's.
        assertEquals("Ann", bean.fetchOneAuthor(0));
        assertEquals("nice", bean.fetchOneComment(0));
        assertEquals("b.jpg", bean.processImgData().get(0).getPic_url_app());
        // video_time "12.5" becomes the float 12.5.
        assertEquals(12.5f, bean.processImgData().get(0).getDuration(), 0f);
        // a picture without video_time has no duration
        Feed28001Bean picture = GsonUtils.fromJson("{\"article_pic_data\":[{\"article_pic_big\":\"b.jpg\"}]}", Feed28001Bean.class);
        assertEquals(0f, picture.processImgData().get(0).getDuration(), 0f);
    }

    @Test
    public void envelopeAndDetailReaders() {
        // error_code 0 counts as success.
        assertTrue(GsonUtils.fromJson("{\"error_code\":0,\"error_msg\":\"\"}", BaseBean.class).isSuccess());
        BaseBean failed = GsonUtils.fromJson("{\"error_code\":110,\"error_msg\":\"登录失效\",\"logout\":1}", BaseBean.class);
        // Any other code, 110 here, fails, and the message is still readable.
        assertFalse(failed.isSuccess());
        assertEquals("登录失效", failed.getError_msg());
        // Malformed JSON gives null rather than an exception, as does a blank string given to
        // parseJsonObject.
        assertNull(GsonUtils.fromJson("{not json", BaseBean.class));
        assertNull(GsonUtils.parseJsonObject("  "));

        JsonObject detail = GsonUtils.parseJsonObject("{\"data\":{\"article_channel_id\":\"3\",\"title\":null,"
                + "\"article_link_list\":[{\"has_lijin\":1}],\"redirect_data\":{\"link\":\"x\"}}}");
        JsonObject data = DensityUtils.getJsonObject(detail, "data");
        // The same string "3" reads as the int 3 and as the text "3".
        assertEquals(3, DensityUtils.getInt(data, "article_channel_id"));
        assertEquals("3", DensityUtils.getString(data, "article_channel_id"));
        // A JSON null reads as "", and a missing int key reads as 0.
        assertEquals("", DensityUtils.getString(data, "title"));
        assertEquals(0, DensityUtils.getInt(data, "missing"));
        assertEquals(1, DensityUtils.getInt(DensityUtils.getJsonArray(data, "article_link_list").get(0).getAsJsonObject(), "has_lijin"));
        // The nested object serialises back as compact JSON with no spaces.
        assertEquals("{\"link\":\"x\"}", GsonUtils.toJson(DensityUtils.getJsonObject(data, "redirect_data")));
        // Asking for an array where the field holds an object gives null.
        assertNull(DensityUtils.getJsonArray(data, "redirect_data"));
    }
}
