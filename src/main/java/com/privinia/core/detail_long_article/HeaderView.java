/*
 * Inflates the detail_head_view layout into this frame and keeps its header ImageView, which
 * callers can resize and get back as the view to scroll. Every constructor chains to the
 * three-argument one, so the inflation and the headerImage lookup run once however the view is
 * created.
 */
package com.privinia.core.detail_long_article;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import image.request.ImageRequest;

public class HeaderView extends FrameLayout{
    public ImageView headerImage;
    /**
     * Chains through to the three-argument constructor with no attributes and style 0, so
     * headerImage is ready as soon as construction ends.
     */
    public HeaderView(@NonNull Context context) {
        this(context, null, 0);
    }

    public void setData(String picUrl){
        // 加载图片
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder(headerImage);
        builder.placeholder = picUrl;
        builder.colorFilter = builder.borderWidth = R.drawable.loading_image_wide_default;
        builder.into(headerImage);
    }

    public HeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 视图内容加载
        inflate(context, R.layout.detail_head_view, this);
        headerImage = findViewById(R.id.iv_header);
    }

    /**
     * Returns the header image itself rather than a wrapper, so callers that scroll or measure it
     * act on the same view that setArticleLongBannerHeigh resizes.
     */
    public View getScrollView() {
        return headerImage;
    }

    /**
     * Edits the image's existing layout params and sets them back, which asks for a new layout. It
     * relies on the params that inflation into this frame gave the image.
     */
    public void setArticleLongBannerHeigh(int heigh){
        ViewGroup.LayoutParams imageLp = headerImage.getLayoutParams();
        imageLp.height = heigh;
        headerImage.setLayoutParams(imageLp);
    }
}
