/*
 * Builds and submits image requests that load a URI or drawable resource into an ImageView. Each
 * method creates a fresh builder for the target, puts the source in placeholder and the view in
 * target, then submits. Most also set borderWidth and colorFilter from resource ids, taken from
 * the static fields or from the caller, and some add a crop, scale or resize step.
 */
package app.jd.cart;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.privinia.zzkit.base.R$drawable;

import image.request.ImageRequest;

@SuppressLint({"NewApi"})
public class ImageLoader {
    // These three ids are not initialised in this class, so they hold 0 until assigned.
    public static int defaultErrorRes;
    public static int centerCropPlaceholderRes;
    public static int centerCropErrorRes;
    public static int defaultImageRes = R$drawable.img_placeholder_489x489_white;

    static {
        int fallbackImageRes = R$drawable.loading_image_wide_default;
    }

    // Uses the centre-crop resource pair; loadImageFixedScale instead uses defaultImageRes and
    // defaultErrorRes with a fixed scale type.
    public static void loadImage(ImageView target, String uri) {
        int placeholder = ImageLoader.centerCropPlaceholderRes;
        int errorImg = ImageLoader.centerCropErrorRes;
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder(target);
        builder.placeholder = uri;
        builder.centerCrop();
        builder.borderWidth = placeholder;
        builder.colorFilter = errorImg;
        builder.target = target;
        new ImageRequest(builder).submit();
    }

    public static void loadImageFixedScale(ImageView target, String uri) {
        int placeholder = ImageLoader.defaultImageRes;
        int errorImg = ImageLoader.defaultErrorRes;
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder(target);
        builder.placeholder = uri;
        builder.scaleType = 1;
        builder.borderWidth = placeholder;
        builder.colorFilter = errorImg;
        builder.target = target;
        new ImageRequest(builder).submit();
    }

    // Like the two-argument form but without cropping and with caller-supplied ids;
    // loadImageDefault routes defaultImageRes and defaultErrorRes through here.
    public static void loadImage(ImageView target, String uri, int placeholder, int errorImg) {
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder(target);
        builder.placeholder = uri;
        builder.borderWidth = placeholder;
        builder.colorFilter = errorImg;
        builder.target = target;
        new ImageRequest(builder).submit();
    }

    public static void loadImageDefault(ImageView target, String uri) {
        loadImage(target, uri, defaultImageRes, defaultErrorRes);
    }


    // resize is the corner radius in dp, with the default placeholder and error images.
    public static void loadImage(ImageView target, String uri, int resize) {
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder(target);
        builder.placeholder = uri;
        builder.resizeSquare(resize);
        builder.borderWidth = defaultImageRes;
        builder.colorFilter = ImageLoader.defaultErrorRes;
        builder.target = target;
        new ImageRequest(builder).submit();
    }

    // Only the source resource and target are set, with no fallback ids and no resizing.
    public static void loadResourceImage(ImageView target, int resId) {
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder(target);
        builder.placeholder = resId;
        builder.target = target;
        new ImageRequest(builder).submit();
    }

    // width is the corner radius in dp and height the SectionalRoundCorner corner flags.
    public static void loadResourceImage(ImageView target, int resId, int width, int height) {
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder(target);
        builder.placeholder = resId;
        builder.resizeTo(width, height);
        builder.target = target;
        new ImageRequest(builder).submit();
    }

}
