/*
 * Adds tags to a TagContainerLayout and checks where and how each one shows. addTag accepts
 * data_type "2" as a plain product bubble and "0" as a wiki bubble with a price line, and returns
 * false for any other type without adding a view. Each accepted view is placed by translation at
 * its x and y fractions of the container's size, and those fractions are stored on the tag's bean.
 * tag() builds the beans with only the fields these checks read.
 */
package com.privinia.zzkit.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privinia.zzkit.bean.BaskTagBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Tags on a bask picture: a product tag gets the plain bubble, a wiki tag the one with the price
 * line; each settles at its share of the picture and saves that spot back to its bean.
 */
@RunWith(RobolectricTestRunner.class)
public class TagContainerLayoutTest {
    private static BaskTagBean.RowsBean tag(String type, String title, String price) {
        BaskTagBean.RowsBean bean = new BaskTagBean.RowsBean();
        bean.data_type = type;
        bean.product_title = title;
        bean.price_custom = price;
        return bean;
    }

    @Test
    public void placesEachTagAtItsShareOfThePictureWithItsKindOfBubble() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TagContainerLayout container = new TagContainerLayout(activity);
        // The container is attached and the looper drained before any tag is added, so it has a
        // size for the fractions to scale.
        activity.setContentView(container);
        ShadowLooper.idleMainLooper();

        BaskTagBean.RowsBean product = tag("2", "保温杯", null);
        BaskTagBean.RowsBean wiki = tag("0", "电饭煲", "199");
        assertTrue(container.addTag(product, 0.1f, 0.5f, null, false));
        assertTrue(container.addTag(wiki, 0.1f, 0.25f, null, false));
        assertFalse(container.addTag(tag("9", "?", null), 0f, 0f, null, false));
        // Tag placement runs as posted work, so the looper is advanced one second before positions
        // are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(2, container.getChildCount());
        BaskTagView first = (BaskTagView) container.getChildAt(0);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals("保温杯", first.rightTitle.getText().toString());
        // The translation is the fraction times the container size, allowing one pixel for
        // rounding. In a 1000-pixel-wide container, x = 0.1 gives 100.
        assertEquals(container.getWidth() * 0.1f, first.getTranslationX(), 1);
        assertEquals(container.getHeight() * 0.5f, first.getTranslationY(), 1);
        assertEquals(0.5f, product.y, 0.01f);

        BaskWikiTagView second = (BaskWikiTagView) container.getChildAt(1);
        // The wiki bubble puts the price 199 into a formatted subtitle.
        assertEquals("到手价:199元", second.rightSubTitle.getText().toString());
        assertEquals(container.getHeight() * 0.25f, second.getTranslationY(), 1);
        assertEquals(0.1f, wiki.x, 0.01f);
    }
}
