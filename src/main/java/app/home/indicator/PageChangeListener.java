/*
 * Alias of ViewPager's page change listener that adds no methods.
 */
package app.home.indicator;

import androidx.viewpager.widget.ViewPager;

public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
