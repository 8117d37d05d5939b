package app.bask.imagebrowser;

import android.view.View;

import com.privinia.client.android.library.LoadingView;
import com.privinia.zzkit.view.image_browser.ImageBrowserActivity;

import e.c.a.c.a_2;
import e.c.a.c.b.A;
import e.c.a.g.a.h_2;
import e.c.a.g.e_2;

/**
 * Hides the loading indicator once the image request ends, whether it failed or succeeded.
 */
public class GlideLoadingHideListener implements e_2 {
    private final LoadingView loadingView;

    public GlideLoadingHideListener(ImageBrowserActivity.PhotoPagerAdapter owner, LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public boolean a(A e, Object model, h_2 target, boolean isFirstResource) {
        loadingView.setVisibility(View.GONE);
        // Returning false leaves error handling to the image target itself.
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, h_2 target, a_2 dataSource, boolean isFirstResource) {
        loadingView.setVisibility(View.GONE);
        // Returning false lets the loaded resource still be set on the target.
        return false;
    }
}
