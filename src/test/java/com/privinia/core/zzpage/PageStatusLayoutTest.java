/*
 * Wraps a TextView in a PageStatusLayout through its Builder and cycles through the states. After
 * each switch it checks that exactly the matching child is VISIBLE and the other six are GONE.
 * attach() puts the layout where the content was in its parent and moves the content inside it,
 * which the two assertSame checks confirm. The retry listener is set through a static method and
 * counted in a one-element array, because a lambda cannot assign a local.
 */
package com.privinia.core.zzpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The page-status wrapper takes the content's place and shows one state at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class PageStatusLayoutTest {

    private static void assertOnlyVisible(PageStatusLayout layout, View shown) {
        View[] all = {layout.contentView, layout.loadingView, layout.errorView, layout.netErrorView,
                layout.emptyView, layout.filterEmptyView, layout.noLocationView};
        for (View view : all) {
            // Views that are not shown must be GONE, not INVISIBLE. filterEmptyView and
            // noLocationView are never shown here but are checked on every switch.
            assertEquals(view == shown ? View.VISIBLE : View.GONE, view.getVisibility());
        }
    }

    @Test
    public void switchesBetweenLoadingEmptyErrorNetErrorAndContentAndRetryCallsBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        TextView content = new TextView(activity);
        content.setText("内容");
        parent.addView(content);
        activity.setContentView(parent);

        PageStatusLayout.Builder builder = new PageStatusLayout.Builder(activity).attach(content);
        PageStatusLayout layout = builder.layout;
        int[] retries = {0};
        PageStatusLayout.setOnButtonClickListener(layout, () -> retries[0]++);
        // The layout takes the content's old slot, index 0 of the parent.
        assertSame(layout, parent.getChildAt(0));
        assertSame(layout, content.getParent());

        layout.showLoading(0);
        assertOnlyVisible(layout, layout.loadingView);
        layout.showEmpty();
        assertOnlyVisible(layout, layout.emptyView);
        layout.showError();
        assertOnlyVisible(layout, layout.errorView);
        layout.showNetError();
        assertOnlyVisible(layout, layout.netErrorView);
        // The retry button inside the network error view calls the listener once per click.
        layout.netErrorView.findViewById(R.id.retry).performClick();
        assertEquals(1, retries[0]);
        layout.showContent();
        assertOnlyVisible(layout, layout.contentView);
    }
}
