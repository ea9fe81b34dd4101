/*
 * Draws a divider drawable below each visible attached child except the last, spanning the list's
 * padded width minus optional left and right insets. getItemOffsets reserves dividerHeight pixels
 * under every item, the last included. onDrawOver then paints into those gaps after the children
 * are drawn, so lines sit on top of item content.
 */
package com.cysabex.socialize.commmon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cysabex.socialize.commmon.R;

/**
 * recyclerView分割线<br/>
 * 直接在recycleview中添加：<br/>
 * recyclerView.addItemDecoration(new LineDividerItemDecoration(this, 1));<br/>
 *
 */
public class LineDividerItemDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;
    /**
     * Pixels, used both as the reserved bottom offset and as the drawn line thickness.
     */
    public int dividerHeight;
    public int leftInset=0; //左边能和屏幕的间隙距离
    public int rightInset=0;//右边能和屏幕的间隙距离

    public LineDividerItemDecoration(Context context, int dividerHeight){
        divider = context.getResources().getDrawable(R.drawable.line_divider);
        this.dividerHeight=dividerHeight;
    }

    public LineDividerItemDecoration(Context context, int dividerHeight,int leftInset,int rightInset){
        divider = context.getResources().getDrawable(R.drawable.line_divider);
        this.dividerHeight=dividerHeight;
        this.leftInset = leftInset;
        this.rightInset = rightInset;
    }

    /**
     * A null drawable falls back to the default resource; in this form both insets stay 0.
     */
    public LineDividerItemDecoration(Context context, Drawable divider, int dividerHeight){
        if (divider == null) {
            this.divider = context.getResources().getDrawable(R.drawable.line_divider);
        } else {
            this.divider = divider;
        }
        this.dividerHeight=dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Replaces whatever super set with a bottom-only offset, so the last item gets the space
        // even though no line is drawn there.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With 16 px padding on each side, leftInset 10 and rightInset 0 on a 400 px wide list,
        // the line spans 26 to 384.
        int left = parent.getPaddingLeft()+leftInset;
        int right = parent.getWidth() - parent.getPaddingRight()-rightInset;
        int childCount = parent.getChildCount();
        //减去最后一个
        for (int i = 0; i < childCount-1; i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // When bottomMargin is 0, the line fills exactly the gap reserved under the child.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerHeight;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
