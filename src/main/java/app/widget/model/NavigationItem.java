package app.widget.model;

import android.graphics.drawable.Drawable;

/**
 * Plain mutable holder; fields stay null or zero until assigned.
 */
public class NavigationItem {
    public int width;
    public int height;
    public Drawable normalIcon;
    public Drawable pressedIcon;
    public Drawable disabledIcon;
    public String title;
}
