/*
 * Draws a separator after the children of a RecyclerView laid out in one direction. getItemOffsets
 * reserves dividerSize pixels below each item (vertical) or to its right (horizontal), and onDraw
 * paints into that gap for every attached child except the last. Each gap first gets the theme's
 * listDivider drawable, when one was found, and then a solid rectangle from dividerPaint on top of
 * it. The orientation must be LinearLayoutManager.VERTICAL or HORIZONTAL; any other value is
 * rejected at construction and in setOrientation.
 */
package com.pellalia.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellalia.library.R;

/**
 * RecycleView 分割线类
 *
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Single-attribute array passed to obtainStyledAttributes, so index 0 of the result is the
     * theme's listDivider drawable.
     */
    public static final int[] LIST_DIVIDER_ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Stretched to each divider rectangle rather than drawn at its own size; null when the theme
     * defines no listDivider or when a color id is passed to the constructor.
     */
    public Drawable divider;

    /**
     * Painted after the drawable in each gap, so where both exist the fill covers the drawable.
     */
    public Paint dividerPaint;

    /**
     * 分隔线大小
     */
    public int dividerSize = 2;


    /**
     * 组件方向（只区分水平和垂直方向）
     */
    public int orientation;

    /**
     * Default divider will be used
     *
     * @param context
     * @param orientation 方向
     */
    public RecycleViewDivider(Context context, int orientation) {

        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.divider_color));
        dividerPaint.setStyle(Paint.Style.FILL);

        this.orientation = orientation;
        // The TypedArray is recycled as soon as the drawable has been taken out of it.
        final TypedArray a = context.obtainStyledAttributes(LIST_DIVIDER_ATTRS);
        divider = a.getDrawable(0);
        a.recycle();

        setOrientation(orientation);
    }

    /**
     * Custom divider will be used
     *
     * @param context
     * @param orientation 方向
     */
    public RecycleViewDivider(Context context, int orientation, int dividerSize) {
        // Delegating first keeps the orientation check and the theme drawable; only the gap size
        // changes.
        this(context, orientation);
        this.dividerSize = dividerSize;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.divider_color));
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    /***
     * Custom divider will be used
     */
    public RecycleViewDivider(Context context, int orientation, int dividerSize, int colorId) {
        this(context, orientation);
        this.dividerSize = dividerSize;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ContextCompat.getColor(context, colorId));
        dividerPaint.setStyle(Paint.Style.FILL);
        // Dropping the drawable leaves only the colorId fill, so the caller alone decides the
        // divider's look.
        this.divider = null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);
        int bottom;
        int right;
        // Only the trailing side gets an offset: with dividerSize 2 in a vertical list, every item
        // gets a 2-pixel gap beneath it, including the last attached one, which has nothing drawn
        // in its gap.
        if (orientation == LinearLayoutManager.VERTICAL) {
            bottom = dividerSize;
            right = 0;
        } else {
            bottom = 0;
            right = dividerSize;
        }
        outRect.set(0, 0, right, bottom);
    }

    /**
     * 水平绘制方法
     *
     * @param c
     * @param parent
     */
    public final void drawHorizontal(Canvas c, RecyclerView parent) {

        // The strip spans the parent's measured height inside its top and bottom padding.
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        // Stops one short of getChildCount, so with 3 attached children, strips are drawn only
        // after children 0 and 1.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child ending at x=300 with a right margin of 0 and dividerSize 2 gets a
            // strip from 300 to 302.
            final int left = child.getRight() + params.rightMargin;
            final int rigth = left + dividerSize;
            if (null != divider) {
                divider.setBounds(left, top, rigth, bottom);
                divider.draw(c);
            }
            if (null != dividerPaint) {
                c.drawRect(left, top, rigth, bottom, dividerPaint);
            }
        }
    }

    /**
     * 垂直方法
     *
     * @param canvas
     * @param parent
     */
    public final void drawVertical(Canvas canvas, RecyclerView parent) {

        // The strip spans the parent's measured width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int righ = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just below the child's bottom margin and is dividerSize tall, mirroring
            // drawHorizontal.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (null != divider) {
                divider.setBounds(left, top, righ, bottom);
                divider.draw(canvas);
            }
            if (null != dividerPaint) {
                canvas.drawRect(left, top, righ, bottom, dividerPaint);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Any orientation other than VERTICAL draws horizontally; the constructor and
        // setOrientation store only one of the two accepted values.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }

    }

    public void setOrientation(int orientation) {

        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
    }
}
