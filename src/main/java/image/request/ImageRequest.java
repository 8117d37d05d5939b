/*
 * Carries one image load's settings from ImageRequestBuilder to ImageLoader. The builder's into
 * sets the target ImageView and constructs a request. The constructor copies the builder's fields,
 * several under other names: builder rotation becomes priority, builder priority becomes quality
 * and sizeY becomes sizeX. submit then fetches the loader and hands the request to loadInto.
 * Fields left unset keep Java defaults, which loadInto treats as no option.
 */
package image.request;

import android.widget.ImageView;

import app.base.UnionApplication;

import e.j.i.device.DensityUtils;

import image.loader.ImageLoader;
import image.loader.ImageLoaderContract;

public class ImageRequest {
    public Object model;//加载所依附的对象（Activity、Fragment、View或Context）
    public Object placeholder;//要加载的数据
    public ImageView target;//单独指定的ImageView
    public int width;//宽度
    public int height;//高度
    public int scaleType;//变换类型
    public int scaleArg;//圆角数值
    public int sizeX;//分段圆角的第二个参数
    public int priority;//基础变换类型
    public int quality;
    public int animDuration;//加载优先级
    public boolean fadeEnabled;
    public boolean circleCrop;//是否设置磁盘缓存策略
    public boolean centerCrop;//是否模糊
    public int borderWidth;
    public boolean diskCache;
    //模糊效果
    public int blurRadius;//模糊半径
    public int blurSampling;//模糊采样
    public int colorFilter;

    /**
     * Replaces a null model with the application instance and stores it, so later calls and
     * loadInto see the same object.
     */
    public Object getModel() {
        if (model == null) {
            model = UnionApplication.instance;
        }
        return model;
    }

    public ImageRequest(ImageRequestBuilder builder) {
        this.model = builder.model;
        this.placeholder = builder.placeholder;
        this.target = builder.target;
        int cropWidth = builder.cropWidth;
        int cropHeight = builder.cropHeight;
        this.width = builder.width;
        this.height = builder.height;
        this.scaleType = builder.scaleType;
        //圆角
        if (this.scaleType == 1 || this.scaleType == 2) {
            // Only the rounded-corner types take a radius; for other scale types scaleArg stays 0.
            this.scaleArg = builder.sizeX;
        }
        // Example: resizeTo(8, 3) gives scaleArg = 8 dp in pixels and sizeX = 3, the two
        // SectionalRoundCorner arguments.
        this.sizeX = builder.sizeY;
        this.priority = builder.rotation;
        this.fadeEnabled = builder.fadeEnabled;
        this.quality = builder.priority;
        //加载优先级
        this.animDuration = builder.animDuration;
        this.circleCrop = builder.circleCrop;
        //模糊
        this.centerCrop = builder.centerCrop;
        this.borderWidth = builder.borderWidth;
        this.diskCache = builder.diskCache;
        //模糊效果
        this.blurRadius = builder.blurRadius;
        this.blurSampling = builder.blurSampling;
        this.colorFilter = builder.colorFilter;
        boolean memoryCache = builder.skipMemory;
    }

    /**
     * Mutable builder whose fields start at Java defaults; the chain methods return this, and into
     * ends the chain.
     */
    public static class ImageRequestBuilder {
        public Object model;//加载所依附的对象
        public Object placeholder;//要加载的数据
        public int width;//目标宽度
        public int height;//目标高度
        public ImageView target;//目标
        public int scaleType;//变换类型
        public int sizeX;//圆角数值
        public int sizeY;//分段圆角的第二个参数
        public int rotation;//基础变换类型
        public boolean circleCrop;//是否设置磁盘缓存策略
        public boolean centerCrop = false;//是否模糊
        public int borderWidth;
        public int priority;
        public boolean fadeEnabled;
        public int animDuration;//加载优先级
        public int cropWidth;
        public int cropHeight;
        public boolean diskCache;
        public boolean skipMemory;
        public int blurRadius;//模糊半径
        public int blurSampling;//采样率
        public int colorFilter;
        public ImageRequestBuilder(Object model) {
            this.model = model;
        }

        /**
         * Each call builds a new request from the current fields and submits it at once, so the
         * builder can be reused with changed fields.
         */
        public void into(ImageView imageView) {
            this.target = imageView;
            new ImageRequest(this).submit();
        }

        public ImageRequestBuilder centerCrop() {
            // scaleType 3 makes ImageLoader apply CircleCrop.
            this.scaleType = 3;
            return this;
        }

        //圆角，数值按dp转换
        public ImageRequestBuilder resizeSquare(int size) {
            // Converts the dp radius to pixels; scaleType 1 makes ImageLoader use RoundedCorners
            // with it.
            this.sizeX = DensityUtils.dpToPx(UnionApplication.instance, (float) size);
            this.scaleType = 1;
            return this;
        }

        public ImageRequestBuilder resizeTo(int sizeX, int sizeY) {
            // Only the first argument is converted from dp; sizeY is passed on unchanged.
            this.sizeX = DensityUtils.dpToPx(UnionApplication.instance, (float) sizeX);
            this.sizeY = sizeY;
            this.scaleType = 2;
            return this;
        }
    }

    /**
     * Loader lookup failures, and any exception from loadInto, are printed and swallowed instead
     * of reaching the caller.
     */
    public final void submit() {
        ImageLoaderContract loaderContract;
        try {
            loaderContract = DensityUtils.getImageLoader();
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        ImageLoader imageLoader = (ImageLoader) loaderContract;
        try {
            imageLoader.loadInto(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
