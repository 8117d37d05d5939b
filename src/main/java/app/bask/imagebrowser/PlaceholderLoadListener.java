/*
 * Glide request listener for an image in the media fragment that hides the fragment's loading view
 * when the request ends. On failure it shows a default drawable instead. On success it refreshes
 * the tags laid over the picture.
 */
package app.bask.imagebrowser;

import android.view.View;

import com.privinia.zzkit.base.R$drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

public class PlaceholderLoadListener implements RequestListener {
    private final BaskImgVideoFragment holder;

    public PlaceholderLoadListener(BaskImgVideoFragment holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        BaskImgVideoFragment.getLoadingView(holder).setVisibility(View.GONE);
        BaskImgVideoFragment.getPicView(holder).setImageResource(R$drawable.loading_image_default);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        BaskImgVideoFragment.getLoadingView(holder).setVisibility(View.GONE);
        BaskImgVideoFragment.refreshTags(holder);
        // Returning false lets Glide go on to put the loaded image into its target; the tags are
        // refreshed just before that happens.
        return false;
    }
}
