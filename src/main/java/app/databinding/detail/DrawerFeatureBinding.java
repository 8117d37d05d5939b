/*
 * Abstract binding for a drawer layout with top and bottom FeatureView panels, holding the
 * MainViewModel that subclasses bind through setModel. The drawer and both feature views are
 * stored as final fields once the super constructor has run.
 */
package app.databinding.detail;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.privinia.core.lego.widget.FeatureView;

import app.main.MainViewModel;

public abstract class DrawerFeatureBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setModel and read on each executeBindings pass.
     */
    public MainViewModel mModel;

    public DrawerFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, FrameLayout frameDrawer, FeatureView topFeatureView, FeatureView bottomFeatureView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.topFeatureView = topFeatureView;
        this.bottomFeatureView = bottomFeatureView;
    }

    public abstract void setModel(MainViewModel viewModel);


    public final DrawerLayout drawerLayout;
    public final FeatureView topFeatureView;
    public final FeatureView bottomFeatureView;
}
