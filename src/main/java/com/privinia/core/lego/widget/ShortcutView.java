/*
 * Vertical, horizontally centred clickable item built from shortcut_item_layout, with one image
 * view and one text view. It uses the theme's selectableItemBackground as touch feedback. setData
 * fills both views from a ShortcutItem and ignores null; setText changes only the label and logs
 * any exception it throws.
 */
package com.privinia.core.lego.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privinia.core.lego.R;

import image.request.ImageRequest;

public class ShortcutView extends LinearLayout {

    public final TextView textView;
    public final ImageView imageView;

    public ShortcutView(Context context) {
        this(context, null);
    }

    @SuppressLint("ResourceType")
    public ShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        inflate(context, R.layout.shortcut_item_layout, this);
        setClickable(true);
        setFocusable(true);
        textView = findViewById(R.id.tv);
        imageView = findViewById(R.id.iv);

        TypedValue outValue = new TypedValue();
        // With resolveRefs true, resourceId holds the drawable resource that the attribute points
        // to, and setBackgroundResource applies it.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);
    }

    public void setText(String text) {
        try {
            textView.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setData(ShortcutItem item) {
        if (item == null) {
            return;
        }
        // The item's imageUrl is set as the builder's placeholder before the request is directed
        // into imageView.
        ImageRequest.ImageRequestBuilder imager = new ImageRequest.ImageRequestBuilder(this);
        imager.placeholder = item.imageUrl;
        imager.into(imageView);
        textView.setText(item.text);
    }

    public static class ShortcutItem {
        public String text;
        public String imageUrl;
        /**
         * Not read by this view; callers can attach their own data to an item through it.
         */
        public Object tag;

        public ShortcutItem(String text, String imageUrl, Object tag) {
            this.text = text;
            this.imageUrl = imageUrl;
            this.tag = tag;
        }
    }
}
