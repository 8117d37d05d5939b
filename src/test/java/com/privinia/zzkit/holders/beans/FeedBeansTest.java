/*
 * Checks how feed JSON becomes beans. row() parses with a fresh Gson that has FeedTypeAdapter
 * registered for FeedHolderBean, and the adapter picks the subclass from cell_type and fills that
 * class's own fields. A cell_type with no class falls back to DefFeedHolderBean with the common
 * fields kept. The last test instead uses FeedTypeAdapter.mGson for ViewHolderBean, where a
 * zz_type with no class still yields a plain ViewHolderBean.
 */
package com.privinia.zzkit.holders.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.GsonBuilder;
import com.privinia.zzkit.bean.Feed28001Bean;
import com.privinia.zzkit.holders.ViewHolderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Feed rows parsed into the card bean their cell_type (or zz_type) names. */
@RunWith(RobolectricTestRunner.class)
public class FeedBeansTest {

    /**
     * A new Gson is built on each call, so no adapter state carries from one parsed row to the
     * next.
     */
    private static FeedHolderBean row(String json) {
        return new GsonBuilder().registerTypeAdapter(FeedHolderBean.class, new FeedTypeAdapter()).create()
                .fromJson(json, FeedHolderBean.class);
    }

    @Test
    public void cellTypePicksTheCardBean() {
        FeedHolderBean video = row("{\"cell_type\":22003,\"article_id\":\"9\",\"article_title\":\"开箱\","
                + "\"video_time\":\"03:12\",\"user_data\":{\"referrals\":\"Lee\"}}");
        assertSame(Feed22003Bean.class, video.getClass());
        assertEquals("03:12", ((Feed22003Bean) video).getVideo_time());
        // user_data is a nested object on the base class. It is filled whichever subclass the
        // cell_type picked.
        assertEquals("Lee", video.getUser_data().getReferrals());

        FeedHolderBean bask = row("{\"cell_type\":28001,\"article_interaction\":{\"article_rating\":\"5\"}}");
        assertSame(Feed28001Bean.class, bask.getClass());
        // The bask bean's getPraiseNum returns the nested article_interaction.article_rating
        // value, so the assertion expects "5".
        assertEquals("5", ((Feed28001Bean) bask).getPraiseNum());
    }

    @Test
    public void unknownOrBrokenRowsFallBack() {
        FeedHolderBean unknown = row("{\"cell_type\":99999,\"article_title\":\"新卡片\"}");
        assertSame(DefFeedHolderBean.class, unknown.getClass());
        assertEquals("新卡片", unknown.getArticle_title());
        assertEquals(99999, unknown.getCell_type());

    }

    @Test
    public void componentWithoutAtlasClassKeepsItsType() {
        ViewHolderBean bean = FeedTypeAdapter.mGson.fromJson("{\"zz_type\":\"no_such\",\"data_id\":\"4\"}", ViewHolderBean.class);
        assertSame(ViewHolderBean.class, bean.getClass());
        assertEquals("no_such", bean.zz_type);
        assertEquals("4", bean.data_id);
        // Without a zz_type the row still parses, and the field stays null.
        assertNull(FeedTypeAdapter.mGson.fromJson("{\"data_id\":\"4\"}", ViewHolderBean.class).zz_type);
    }
}
