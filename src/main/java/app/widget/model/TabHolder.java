package app.widget.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Plain holder of a tab's views; any field may be null until set.
 */
public class TabHolder {
    public View root;
    public ImageView icon;
    public TextView title;
    public TextView subtitle;
    public ImageView badge;
    public View divider;
}
