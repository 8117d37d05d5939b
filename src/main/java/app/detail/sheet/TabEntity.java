/*
 * Tab entry for CommonTabLayout holding just a title; both icon getters return 0.
 */
package app.detail.sheet;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    public String title;

    public TabEntity(String title2) {
        this.title = title2;
    }

    @Override
    public String getTabTitle() {
        return this.title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
