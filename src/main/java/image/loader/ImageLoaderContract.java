package image.loader;

//image-loader抽象
public interface ImageLoaderContract {
}
