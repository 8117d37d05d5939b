/*
 * Mutable data holder; the constructor fills all three public fields, and callers may change them
 * later.
 */
package app.home.tabbar;

/**
 * One bottom tab: its title and the drawables shown when it is selected and when it is not.
 */
public class TabItem {
    public String title;
    public int iconSelected;
    public int iconNormal;

    public TabItem(String title, int iconSelected, int iconNormal) {
        this.title = title;
        this.iconSelected = iconSelected;
        this.iconNormal = iconNormal;
    }
}
