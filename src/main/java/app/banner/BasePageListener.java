/*
 * Empty onPageScrolled and onPageSelected let subclasses implement only onPageScrollStateChanged.
 */
package app.banner;

import androidx.viewpager.widget.ViewPager;

public abstract class BasePageListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
