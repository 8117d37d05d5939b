package app.jd.cart;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.privinia.zzkit.base.R;

import image.request.ImageRequest;

/**
 * Each call builds and starts a new ImageRequest. defaultErrorRes, centerCropPlaceholderRes and
 * centerCropErrorRes are never assigned in this class, so they stay 0 unless set from outside.
 */
@SuppressLint({"NewApi"})
public class ImageLoader {
    public static int defaultErrorRes;
    public static int centerCropPlaceholderRes;
    public static int centerCropErrorRes;
    public static int defaultImageRes = R.drawable.img_placeholder_489x489_white;

    static {
        int fallbackImageRes = R.drawable.loading_image_wide_default;
    }

    // Center-cropped load using the center-crop placeholder and error resources.
    public static void loadImage(ImageView target, String uri) {
        int placeholder = ImageLoader.centerCropPlaceholderRes;
        int errorImg = ImageLoader.centerCropErrorRes;
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder(target);
        builder.source = uri;
        builder.centerCrop();
        builder.placeholder = placeholder;
        builder.errorImage = errorImg;
        builder.target = target;
        new ImageRequest(builder).start();
    }

    public static void loadImageFixedScale(ImageView target, String uri) {
        int placeholder = ImageLoader.defaultImageRes;
        int errorImg = ImageLoader.defaultErrorRes;
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder(target);
        builder.source = uri;
        builder.scaleType = 1;
        builder.placeholder = placeholder;
        builder.errorImage = errorImg;
        builder.target = target;
        new ImageRequest(builder).start();
    }

    public static void loadImage(ImageView target, String uri, int placeholder, int errorImg) {
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder(target);
        builder.source = uri;
        builder.placeholder = placeholder;
        builder.errorImage = errorImg;
        builder.target = target;
        new ImageRequest(builder).start();
    }

    // Same as the four-argument overload with the default placeholder and error images.
    public static void loadImageDefault(ImageView target, String uri) {
        loadImage(target, uri, defaultImageRes, defaultErrorRes);
    }


    // resize is passed through unchanged, with the default placeholder and error images.
    public static void loadImage(ImageView target, String uri, int resize) {
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder(target);
        builder.source = uri;
        builder.resize(resize);
        builder.placeholder = defaultImageRes;
        builder.errorImage = ImageLoader.defaultErrorRes;
        builder.target = target;
        new ImageRequest(builder).start();
    }

    // Resource loads set no placeholder or error image.
    public static void loadResourceImage(ImageView target, int resId) {
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder(target);
        builder.source = resId;
        builder.target = target;
        new ImageRequest(builder).start();
    }

    // width and height go straight to the builder's size.
    public static void loadResourceImage(ImageView target, int resId, int width, int height) {
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder(target);
        builder.source = resId;
        builder.size(width, height);
        builder.target = target;
        new ImageRequest(builder).start();
    }

}
