// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served by Maven Central): told which tab
// the user picked, or picked again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
