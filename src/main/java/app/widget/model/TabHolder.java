/*
 * Holds one tab's views: content, icon, title, message text, red point and big icon.
 */
package app.widget.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class TabHolder {
    public View contentView;
    public ImageView iconView;
    public TextView titleView;
    public TextView msgPointView;
    public ImageView bigIconView;
    public View redPointView;
}
