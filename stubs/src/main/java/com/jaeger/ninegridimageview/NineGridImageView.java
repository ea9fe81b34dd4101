package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Stand-in for NineGridImageView (not served): the view that holds a post's grid of pictures, here
 * one row of cells made and filled by the adapter; a tap on a cell goes to the click listener.
 */
public class NineGridImageView<T> extends LinearLayout {
    private NineGridImageViewAdapter<T> adapter;
    private ItemImageClickListener<T> listener;

    public NineGridImageView(Context context) {
        super(context);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setItemImageClickListener(ItemImageClickListener<T> listener) {
        this.listener = listener;
    }

    public void setImagesData(List<T> list) {
        removeAllViews();
        if (adapter == null || list == null) return;
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            ImageView cell = adapter.onCreateImageView(getContext());
            adapter.onDisplayImage(getContext(), cell, list.get(i));
            int index = i;
            cell.setOnClickListener(v -> {
                if (listener != null) listener.onItemImageClick(getContext(), cell, index, list);
            });
            addView(cell, new LayoutParams(size, size));
        }
    }
}
