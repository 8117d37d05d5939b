// Stand-in for androidx.viewbinding's ViewBinding (the registry does not serve the viewbinding
// runtime): the interface that the app's binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
