/*
 * Plain data for one navigation entry: title, text colors, normal, selected and big icons, and a
 * lottieJson string.
 */
package app.widget.model;

import android.graphics.drawable.Drawable;

public class NavigationItem {
    public int normalTextColor;
    public int selectedTextColor;
    public Drawable normalIcon;
    public Drawable selectedIcon;
    public Drawable bigIcon;
    public String title;
    public String lottieJson;
}
