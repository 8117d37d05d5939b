package app.bask.imagebrowser;

import android.view.View;

import com.privinia.zzkit.base.R$drawable;

import e.c.a.c.a_2;
import e.c.a.c.b.A;
import e.c.a.g.a.h_2;
import e.c.a.g.e_2;

/**
 * Hides the loading view when the picture request ends; a failure puts in the default image, a
 * success redraws the tags.
 */
public class PlaceholderLoadListener implements e_2 {
    private final BaskImgVideoFragment holder;

    public PlaceholderLoadListener(BaskImgVideoFragment holder) {
        this.holder = holder;
    }

    @Override
    public boolean a(A e, Object model, h_2 target, boolean isFirstResource) {
        BaskImgVideoFragment.getLoadingView(holder).setVisibility(View.GONE);
        BaskImgVideoFragment.getPicView(holder).setImageResource(R$drawable.loading_image_default);
        // Returning false keeps the loader's own failure handling.
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, h_2 target, a_2 dataSource, boolean isFirstResource) {
        BaskImgVideoFragment.getLoadingView(holder).setVisibility(View.GONE);
        // Tags are redrawn only after the image is in place.
        BaskImgVideoFragment.refreshTags(holder);
        return false;
    }
}
