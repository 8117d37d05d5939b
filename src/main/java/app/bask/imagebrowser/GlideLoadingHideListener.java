/*
 * Hides a loading spinner when a Glide image request ends, whether it succeeded or failed. Both
 * callbacks return false, so Glide still goes on with its normal handling and puts the result into
 * the target.
 */
package app.bask.imagebrowser;

import android.view.View;

import com.privinia.client.android.library.LoadingView;
import com.privinia.zzkit.view.image_browser.ImageBrowserActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

public class GlideLoadingHideListener implements RequestListener {
    private final LoadingView loadingView;

    public GlideLoadingHideListener(ImageBrowserActivity.PhotoPagerAdapter owner, LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Hiding the spinner on failure as well keeps it from staying visible when an image cannot
        // be loaded.
        loadingView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        loadingView.setVisibility(View.GONE);
        return false;
    }
}
