package com.privinia.zzkit.holders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privinia.zzkit.holders.beans.FeedTypeAdapter;
import com.privinia.zzkit.web.SaasHybridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.data.tokens.FeedAdapter;
import app.data.tokens.ViewHolderListToken;
import holder.action.ActionViewHolder;
import holders.EmptyCellHolder;

/** The feed list of the home tabs: which card each row gets, what it shows, and where a tap goes. */
@RunWith(RobolectricTestRunner.class)
public class FeedCardsTest {
    /**
     * Each test gets a fresh activity hosting a RecyclerView with a FeedAdapter whose two
     * callbacks do nothing. Cards are built and bound by hand through card() instead of by layout
     * passes. Rows are JSON strings made by row() and parsed with FeedTypeAdapter.mGson, so each
     * becomes the bean its zz_type names. The tests check which holder class each view type or row
     * gets, which text the bound card shows, and that tapping a card opens the link from its
     * redirect_data.
     */
    private Activity activity;
    private RecyclerView list;
    private FeedAdapter adapter;

    @Before
    public void host() {
        // The list is set as the activity's content so its cards sit in a real window. A tap can
        // then start an activity from this activity.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FeedAdapter((tab, external) -> { }, () -> { });
        list.setAdapter(adapter);
        activity.setContentView(list);
    }

    /**
     * The row's zz_type picks the component, and cell_type sits inside zz_content and picks the
     * variant card. data_id repeats the cell type as a string. Every row shares article id 7 and
     * the same "other"-type redirect link, which the tap test checks.
     */
    private static String row(String zzType, int cellType, String title) {
        return "{\"zz_type\":\"" + zzType + "\",\"data_id\":\"" + cellType + "\",\"zz_content\":{\"cell_type\":" + cellType
                + ",\"article_id\":\"7\",\"article_channel_id\":3,\"article_title\":\"" + title + "\",\"article_pic\":\"\","
                + "\"redirect_data\":{\"link_type\":\"other\",\"sub_type\":\"\",\"link\":\"https://m.shop.example/p/7\"}}}";
    }

    /**
     * This does the adapter's two steps directly. It creates a holder for the row's view type,
     * then binds the row at that position to it, so a test can inspect the card without scrolling
     * the list.
     */
    private ActionViewHolder<?, ?> card(int position) {
        ActionViewHolder<?, ?> holder = (ActionViewHolder<?, ?>) adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * A depth-first search for a TextView whose text equals the given string exactly.
     * contentEquals compares against any CharSequence, styled text included.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void eachTypeGetsItsCard() {
        // every view type the atlas names builds its holder class
        int[] types = {1, 2, 3, 4, 12025, 20001, 21001, 22001, 220011, 220012, 22002, 220021, 220022, 22003, 220031, 220032,
                22010, 22011, 22012, 22013, 22022, 23005, 25015, 250151, 27001, 28001, 28002, 29001, 29002, 29003};
        String[] names = {"BannerHolder", "SmallBannerHolder", "FilterViewHolder", "RefreshHolder"};
        for (int type : types) {
            // Types 1 to 4 map to the named holders by index, so type 3 expects
            // "FilterViewHolder". Every other type expects "Holder" plus its number, so 22001
            // expects "Holder22001".
            String expected = type <= 4 ? names[type - 1] : "Holder" + type;
            assertEquals(expected, adapter.createHolder(list, type).getClass().getSimpleName());
        }

        // rows parsed as the feed endpoint sends them: the row's cell_type picks the variant card
        List<ViewHolderBean> rows = FeedTypeAdapter.mGson.fromJson("[" + row("22001", 220011, "一周体验") + ","
                + row("20001", 20001, "耳机直降") + ",{\"zz_type\":\"banner\",\"data_id\":\"b\",\"zz_content\":[{\"id\":\"1\","
                + "\"title\":\"好物\",\"article_pic\":\"\",\"logo\":\"广告\"}]},{\"zz_type\":\"55555\",\"data_id\":\"u\"}]",
                new ViewHolderListToken(null).getType());
        // Row 0 has zz_type 22001 but cell_type 220011, so it gets the variant Holder220011 rather
        // than Holder22001. The banner row's zz_content is an array, not an object.
        adapter.setItems(rows, null);
        assertSame(Holder220011.class, card(0).getClass());
        assertTrue(shows(card(0).itemView, "一周体验"));
        assertSame(Holder20001.class, card(1).getClass());
        assertTrue(shows(card(1).itemView, "耳机直降"));
        assertSame(BannerHolder.class, card(2).getClass());
        // a type no card knows gets the empty card, which names the type
        ActionViewHolder<?, ?> unknown = card(3);
        assertSame(EmptyCellHolder.class, unknown.getClass());
        assertTrue(shows(unknown.itemView, "CellType:55555"));
    }

    @Test
    public void tapHandsTheRedirectToTheRouter() {
        adapter.setItems(FeedTypeAdapter.mGson.fromJson("[" + row("22001", 22001, "开箱") + "]", new ViewHolderListToken(null).getType()), null);
        ActionViewHolder<?, ?> holder = card(0);
        assertSame(Holder22001.class, holder.getClass());
        // The click goes through the card's redirect handling, which starts SaasHybridActivity
        // with the row's link as its url extra.
        holder.itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaasHybridActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://m.shop.example/p/7", opened.getStringExtra("url"));
    }
}
