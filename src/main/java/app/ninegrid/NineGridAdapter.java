/*
 * Base adapter for the grid view. It holds the image list, leaves the display of each cell to
 * subclasses and supplies a factory for cell views.
 */
package app.ninegrid;

import android.content.Context;
import android.widget.ImageView;

import com.privinia.zzkit.view.gridview.NineGridView;
import com.privinia.zzkit.view.gridview.NineGridViewWrapper;

import java.io.Serializable;
import java.util.List;

public abstract class NineGridAdapter implements Serializable {

    public List<NineGridImageBean> imageBeans;

    public NineGridAdapter(Context context, List<NineGridImageBean> imageBeans) {
        this.imageBeans = imageBeans;
    }

    public abstract void display(final Context context, NineGridView nineGridView, final int index, final List<NineGridImageBean> imageBeans);

    /**
     * Each call returns a new center-cropped wrapper view with mode 2 and round radius 3, so every
     * cell gets its own view.
     */
    public NineGridViewWrapper createWrapper(Context context){
        NineGridViewWrapper imageView = new NineGridViewWrapper(context, null, 0);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setMode(2);
        imageView.setRoundRadius(3);
        return imageView;
    }
}
