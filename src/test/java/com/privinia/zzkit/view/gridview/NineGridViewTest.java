/*
 * Lays out a NineGridView in a fixed 906-pixel width and checks the tiles' bounds. One image is
 * drawn at the single-image size, four as two by two, and more than nine are cut to nine, with the
 * last tile showing how many were left out. grid() builds the view with an adapter whose display()
 * records the tapped index in opened, then measures and lays it out so child bounds can be read.
 */
package com.privinia.zzkit.view.gridview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ninegrid.NineGridAdapter;
import app.ninegrid.NineGridImageBean;

/**
 * The nine-grid lays one image out alone, four as two by two and nine as three by three, and
 * hands a tapped tile's index to its adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class NineGridViewTest {
    /**
     * Only display(), which the grid calls on a tile tap, adds to this list. Building the three
     * grids adds nothing, so the first entry is the first tap.
     */
    private final List<Integer> opened = new ArrayList<>();

    private NineGridView grid(Context context, int count) {
        List<NineGridImageBean> images = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each bean uses a local drawable, so no image has to load.
            NineGridImageBean bean = new NineGridImageBean("", false);
            bean.resId = android.R.drawable.ic_menu_camera;
            images.add(bean);
        }
        NineGridView view = new NineGridView(context);
        view.setSingleImageSize(200);
        view.setAdapter(new NineGridAdapter(context, images) {
            @Override
            public void display(Context context, NineGridView nineGridView, int index, List<NineGridImageBean> imageBeans) {
                opened.add(index);
            }
        });
        // The width is exact while the height is unspecified, so the grid's measured height comes
        // only from its row count and tile size. Layout then uses that measured size.
        view.measure(View.MeasureSpec.makeMeasureSpec(906, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    private static Rect bounds(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    @Test
    public void laysOutOneFourAndNineImagesAndOpensTheTappedOne() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The gap is 3 dp in pixels, and three tiles plus two gaps fill 906. At density 1 the gap
        // is 3 and a tile is (906 - 6) / 3 = 300.
        int gap = (int) (3 * activity.getResources().getDisplayMetrics().density);
        int size = (906 - gap * 2) / 3;

        NineGridView one = grid(activity, 1);
        assertEquals(1, one.getChildCount());
        // A lone image ignores the column width and takes the 200 set by setSingleImageSize, in
        // both width and height.
        assertEquals(new Rect(0, 0, 200, 200), bounds(one.getChildAt(0)));
        assertEquals(200, one.getMeasuredHeight());

        NineGridView four = grid(activity, 4);
        // Four images form two columns of two rows. At density 1 the fourth tile spans 303 to 603
        // both ways, and the grid is 603 high.
        assertEquals(new Rect(size + gap, size + gap, size * 2 + gap, size * 2 + gap), bounds(four.getChildAt(3)));
        assertEquals(size * 2 + gap, four.getMeasuredHeight());

        // Twelve images give nine tiles. At density 1 the last tile spans 606 to 906, and it
        // carries "+3" for the 12 - 9 images not shown.
        NineGridView nine = grid(activity, 12);
        assertEquals(9, nine.getChildCount());
        assertEquals(new Rect((size + gap) * 2, (size + gap) * 2, size * 3 + gap * 2, size * 3 + gap * 2), bounds(nine.getChildAt(8)));
        assertEquals("+3", ((NineGridViewWrapper) nine.getChildAt(8)).moreText);

        nine.getChildAt(5).performClick();
        assertEquals(5, (int) opened.get(0));
    }
}
