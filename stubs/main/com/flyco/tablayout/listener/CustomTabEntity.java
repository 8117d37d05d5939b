// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served by Maven Central): a tab's title
// and icons, as the app's tabs hand them to CommonTabLayout.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
