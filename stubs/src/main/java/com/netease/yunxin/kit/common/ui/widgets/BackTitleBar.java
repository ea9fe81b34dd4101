/*
 * Builds a horizontal bar in code: a square back icon, a title that takes the leftover width, and
 * a square right icon, each icon drawing its word centred over a grey background; the setters
 * return the bar so calls can be chained.
 */
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for the NetEase kit's common UI (not served): a title bar with back icon, title and right icon. */
public class BackTitleBar extends LinearLayout {
    private final ImageView backView;
    private final TextView titleView;
    private final ImageView rightView;

    public BackTitleBar(Context context) {
        this(context, null);
    }

    public BackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        backView = icon(context, "返回");
        backView.setBackgroundColor(0xFF888888);
        addView(backView, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightView = icon(context, "更多");
        rightView.setBackgroundColor(0xFF888888);
        addView(rightView, new LayoutParams(size, size));
    }

    /** An icon that draws its word over its picture, so the word goes wherever the icon goes. */
    private static ImageView icon(Context context, String word) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        ImageView view = new ImageView(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                super.onDraw(canvas);
                canvas.drawText(word, getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
            }
        };
        view.setContentDescription(word);
        return view;
    }

    public ImageView getBackImageView() {
        return backView;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public ImageView getRightImageView() {
        return rightView;
    }

    public BackTitleBar setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public BackTitleBar setOnBackIconClickListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
        return this;
    }

    public BackTitleBar setOnRightIconClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
        return this;
    }
}
