/*
 * Turns an ImageRequest into a Glide load and manages Glide's caches. loadInto first checks that
 * the request's context is usable and picks a RequestManager by the model's type. It then builds a
 * bitmap or drawable request, adds cache, priority, transformation, placeholder, error and size
 * options, and starts the load into the target ImageView. The other methods clear Glide's caches
 * on a suitable thread, set its memory category, and measure the photo cache directory, either
 * directly or through an Observable that reads on io and delivers on the main thread.
 */
package image.loader;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.UnionApplication;

import e.j.i.device.DensityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import image.request.ImageRequest;
import image.transform.BlurTransformation;
import image.transform.CircleFitCenterTransform;
import image.transform.CropSquareTransformation;
import image.transform.SectionalRoundCorner;

import java.io.File;

public class ImageLoader implements ImageLoaderContract {

    /**
     * Starts an asynchronous Glide load. It returns without loading when the context is unusable,
     * the model type is unsupported or there is nothing to load. Exceptions from Glide pass to the
     * caller; submit prints them.
     */
    public void loadInto(ImageRequest request) {
        //检查model状态
        Context context = DensityUtils.getContext(request.getModel());
        boolean isValid = true;
        // Glide rejects loads for a destroyed Activity, so a destroyed or finishing one ends the
        // load here; any other non-null context passes.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                isValid = false;
            }
        } else {
            if (context == null) {
                isValid = false;
            }
        }
        if (!isValid) {
            return;
        }
        // Activity is tested before Context because every Activity is also a Context; a model of
        // none of these five types ends the load.
        RequestManager requestManager;
        //set RequestManager
        if (request.getModel() instanceof Activity) {
            Activity activity = (Activity) request.getModel();
            requestManager = Glide.with(activity);
        } else if (request.getModel() instanceof Fragment) {
            requestManager = Glide.with((Fragment) request.getModel());
        } else if (request.getModel() instanceof android.app.Fragment) {
            requestManager = Glide.with((android.app.Fragment) request.getModel());
        } else if (request.getModel() instanceof View) {
            requestManager = Glide.with((View) request.getModel());
        } else if (request.getModel() instanceof Context) {
            requestManager = Glide.with((Context) request.getModel());
        } else {
            return;
        }
        RequestBuilder requestBuilder = null;
        // When diskCache is true the result decodes as a Bitmap; otherwise a Drawable request is
        // made only when there is data to load.
        if (request.diskCache) {
            requestBuilder = requestManager.asBitmap();
        }
        //设置要加载的数据
        if (requestBuilder == null) {
            if (request.placeholder != null) {
                requestBuilder = requestManager.asDrawable();
                requestBuilder = requestBuilder.load(request.placeholder);
            }
        } else {
            if (request.placeholder != null) {
                requestBuilder = requestBuilder.load(request.placeholder);
            }
        }
        // Null only when diskCache is false and placeholder is null; with diskCache true a null
        // placeholder still continues, with no load call made.
        if (requestBuilder == null) {
            return;
        }
        //磁盘缓存策略
        if (request.circleCrop) {
            // circleCrop stores both source and transformed images on disk and bypasses the memory
            // cache.
            requestBuilder = (RequestBuilder) requestBuilder
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true);

        }
        //加载优先级
        Priority loadPriority;
        // animDuration picks the load priority: 1 LOW, 2 NORMAL, 3 HIGH, 4 IMMEDIATE; 0 (the
        // builder default) or any other value gives NORMAL.
        switch (request.animDuration) {
            case 1:
                loadPriority = Priority.LOW;
                break;
            case 2:
                loadPriority = Priority.NORMAL;
                break;
            case 3:
                loadPriority = Priority.HIGH;
                break;
            case 4:
                loadPriority = Priority.IMMEDIATE;
                break;
            default:
                loadPriority = Priority.NORMAL;
                break;
        }
        requestBuilder = (RequestBuilder) requestBuilder.priority(loadPriority);
        //统计变换数量
        int baseTransformSize = 0;
        // This counting pass sizes the array exactly and must stay in step with the filling pass
        // below: a counted case left unfilled leaves a null entry, an uncounted one overflows the
        // array.
        switch (request.priority) {
            case 1:
                baseTransformSize++;
                break;
            case 2:
                baseTransformSize++;
                break;
            case 3:
                baseTransformSize++;
                break;
        }
        switch (request.scaleType) {
            case 3:
                baseTransformSize++;
                break;
            case 2:
                baseTransformSize++;
                break;
            case 1:
                baseTransformSize++;
                break;
            case 5:
                baseTransformSize++;
                break;
            case 4:
                baseTransformSize++;
                break;
        }
        if (request.centerCrop) {
            baseTransformSize++;
        }
        if (request.fadeEnabled) {
            baseTransformSize++;
        }
        //初始化转换数组
        BitmapTransformation[] transformations = new BitmapTransformation[baseTransformSize];
        int baseIndexOffset = 0;
        // The base transform, when present, always takes index 0; later entries start at
        // baseIndexOffset.
        switch (request.priority) {
            case 1:
                transformations[0] = new CenterCrop();
                baseIndexOffset++;
                break;
            case 2:
                transformations[0] = new FitCenter();
                baseIndexOffset++;
                break;
            case 3:
                transformations[0] = new CenterInside();
                baseIndexOffset++;
                break;
            default:
                break;
        }
        //高斯模糊
        if (request.centerCrop) {
            // Blur comes after the base crop, so it works on the already cropped bitmap; radius
            // and sampling are passed as set, 0 when unset.
            transformations[baseIndexOffset] = (new BlurTransformation(DensityUtils.getContext(request.getModel()), request.blurRadius, request.blurSampling));
            baseIndexOffset++;
        }
        // The shape step runs after blur, so rounded or circular edges are cut from the blurred
        // image rather than blurred themselves.
        switch (request.scaleType) {
            case 5:
                transformations[baseIndexOffset] = new CropSquareTransformation();
                baseIndexOffset++;
                break;
            case 4:
                transformations[baseIndexOffset] = new CircleFitCenterTransform();
                baseIndexOffset++;
                break;
            case 3:
                transformations[baseIndexOffset] = (new CircleCrop());
                baseIndexOffset++;
                break;
            case 2:
                // scaleArg is the pixel radius copied from the builder's sizeX; sizeX here carries
                // the builder's unconverted sizeY.
                transformations[baseIndexOffset] = new SectionalRoundCorner(request.scaleArg, request.sizeX);
                baseIndexOffset++;
                break;
            case 1:
                transformations[baseIndexOffset] = (new RoundedCorners(request.scaleArg));
                baseIndexOffset++;
                break;
            default:
                break;
        }
        if (request.fadeEnabled) {
            // Rotate runs last, turning the finished image by quality degrees, in the final slot
            // at baseIndexOffset.
            transformations[baseIndexOffset] = new Rotate(request.quality);
        }
        // Example: priority 1, centerCrop true, scaleType 3 and fadeEnabled false give length 3
        // and MultiTransformation(CenterCrop, blur, CircleCrop); a single entry is applied
        // directly, and zero entries skip apply.
        if (transformations.length != 0) {
            BaseRequestOptions requestOptions = new RequestOptions();
            if (transformations.length > 1) {
                requestOptions = requestOptions.transform(new MultiTransformation(transformations));
            } else if (transformations.length == 1) {
                requestOptions = requestOptions.transform(transformations[0]);
            } else {
                requestOptions.dontTransform();
            }
            requestBuilder = requestBuilder.apply(requestOptions);
        }
        // borderWidth and colorFilter are used as drawable resource ids for the placeholder and
        // error images; only positive values are applied.
        if (request.borderWidth > 0) {
            requestBuilder = (RequestBuilder) requestBuilder.placeholder(request.borderWidth);
        }
        if (request.colorFilter > 0) {
            requestBuilder = (RequestBuilder) requestBuilder.error(request.colorFilter);
        }
        //尺寸要求
        if (request.width != 0 && request.height != 0) {
            // Override applies only when both sides are set; if either is 0, Glide sizes from the
            // target view.
            requestBuilder = (RequestBuilder) requestBuilder.override(request.width, request.height);
        }
        // Glide requires into(ImageView) on the main thread and throws otherwise.
        requestBuilder.into(request.target);
    }

    /**
     * When called on the main thread it returns before the clear ends; any exception from the
     * Looper check or Glide is printed, not thrown.
     */
    public void clearMemory() {
        try {
            // Clears the disk cache: on the main thread the clear runs on a new thread; off it, it
            // runs in place.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new ClearMemoryTask(this)).start();
            } else {
                Glide.get(UnionApplication.instance).clearDiskCache();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Sets the memory category on the Glide instance for the given context, changing how much
     * memory Glide may use for caching.
     */
    public void trimMemory(Context context, int level, MemoryCategory memoryCategory, boolean clear) {
        Glide.get(context).setMemoryCategory(memoryCategory);
    }
    /**
     * Clears the memory cache, on the main thread.
     */
    public void clearDiskCache(){
        // Returns at once; the true value only triggers ClearDiskConsumer on the main-thread
        // scheduler, and failures go to ErrorConsumer.
        Observable.just(true).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClearDiskConsumer(this), new ErrorConsumer(this));
    }

    /**
     * Runs on the calling thread and reads Glide's photo cache directory; returns 0 if getting the
     * directory or its size throws.
     */
    public final long getCacheSize(Context context) {
        long value = 0;
        try {
            //缓存文件
            File cacheDir = Glide.getPhotoCacheDir(context);
            value = DensityUtils.getFileSize(cacheDir);
        }catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }
    /**
     * Each subscription measures again: the read runs on the io scheduler and the single size
     * arrives on the main thread.
     */
    public Observable<Long> getDiskCacheSize() {
        return Observable.create(new CacheSizeSource(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
