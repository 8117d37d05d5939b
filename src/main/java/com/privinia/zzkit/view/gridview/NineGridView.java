/*
 * setAdapter rebuilds the tiles from the adapter's image list and fixes the column and row counts.
 * onMeasure then sizes the tiles from the available width, and onLayout places them row by row
 * using those counts. The view hides itself when there is nothing to show.
 */
package com.privinia.zzkit.view.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

import app.ninegrid.NineGridAdapter;
import app.ninegrid.NineGridImageBean;
import e.j.i.device.DensityUtils;

/**
 * Grid of up to nine image tiles: one image is shown alone at the single-image size, four as two
 * rows of two, any other count in rows of three. Beyond nine, the last tile shows "+N" for the
 * rest. Tapping a tile hands its index to the adapter.
 */
public class NineGridView extends ViewGroup {
    public static final int MAX_SIZE = 9;

    public NineGridAdapter adapter;
    public int singleImageSize;
    public int gridSpacing;
    public int gridSize;
    public int columnCount;
    public int rowCount;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridSpacing = DensityUtils.dpToPx(context, 3);
        singleImageSize = DensityUtils.dpToPx(context, 250);
    }

    public void setSingleImageSize(int singleImageSize) {
        this.singleImageSize = singleImageSize;
    }

    public void setAdapter(NineGridAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        List<NineGridImageBean> images = adapter.imageBeans;
        int count = images == null ? 0 : Math.min(images.size(), MAX_SIZE);
        if (count == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Four images use two columns, other counts up to three: 5 images give 3 columns and 2
        // rows, 1 image a single column.
        columnCount = count == 4 ? 2 : Math.min(count, 3);
        // Rounds up: (5 + 3 - 1) / 3 = 2 rows.
        rowCount = (count + columnCount - 1) / columnCount;
        for (int i = 0; i < count; i++) {
            final int index = i;
            NineGridImageBean bean = images.get(i);
            NineGridViewWrapper tile = adapter.createWrapper(getContext());
            tile.setVideo(bean.isVideo);
            // A non-zero resource id wins over the URL, so such tiles never load from the network.
            if (bean.resId != 0) {
                tile.setImageResource(bean.resId);
            } else {
                Glide.with(getContext()).load(bean.smallImageUrl).into(tile);
            }
            // Only the ninth tile carries the count of hidden images, e.g. 12 images show "+3" on
            // it.
            if (i == MAX_SIZE - 1 && images.size() > MAX_SIZE) {
                tile.setMoreNum(images.size() - MAX_SIZE);
            }
            // The click passes the full list, including images past the ninth, together with the
            // tapped tile's index.
            tile.setOnClickListener(v -> adapter.display(getContext(), this, index, images));
            addView(tile);
        }
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        int childCount = getChildCount();
        // With no tiles or no width yet, the measured height stays 0.
        if (childCount > 0 && totalWidth > 0) {
            if (childCount == 1) {
                // A lone image is square at singleImageSize, shrunk to the available width when
                // that is narrower.
                gridSize = Math.min(singleImageSize, totalWidth);
            } else {
                // Tiles keep the three-column size whatever the column count.
                gridSize = (totalWidth - gridSpacing * 2) / 3;
            }
            int spec = MeasureSpec.makeMeasureSpec(gridSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < childCount; i++) {
                getChildAt(i).measure(spec, spec);
            }
            // Spacing is added between rows only: two 100 px rows with 3 px spacing make 203 px
            // plus padding.
            height = gridSize * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Uses columnCount set by setAdapter and gridSize from the last measure, so layout
            // depends on both having run.
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + (gridSize + gridSpacing) * column;
            int top = getPaddingTop() + (gridSize + gridSpacing) * row;
            child.layout(left, top, left + gridSize, top + gridSize);
        }
    }
}
