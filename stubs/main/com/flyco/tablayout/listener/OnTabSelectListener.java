/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout), which the registry does not serve.
 */
package com.flyco.tablayout.listener;

/**
 * Told when a tab is tapped: a new one, or the one already selected.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
