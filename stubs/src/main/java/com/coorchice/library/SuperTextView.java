package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for SuperTextView (not served): a TextView whose background is a filled, outlined shape,
 * with the members the project calls, under the names its callers use.
 */
public class SuperTextView extends TextView {
    private final GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, null);
    private final int[] gradient = new int[2];

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setCornerRadius(getResources().getDisplayMetrics().density * 100);
    }

    /** Sets the drawable shown before the text. */
    public SuperTextView H(int drawableRes) {
        setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        return this;
    }

    /** Sets the fill colour of the background shape (in place of a gradient set before). */
    public SuperTextView M(int color) {
        shape.setColors(new int[] {color, color});
        setBackground(shape);
        return this;
    }

    /** Sets the outline colour of the background shape. */
    public SuperTextView N(int color) {
        shape.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), color);
        setBackground(shape);
        return this;
    }

    /** Sets the first colour of the background's left-to-right gradient. */
    public SuperTextView setStartColor(int color) {
        gradient[0] = color;
        shape.setColors(gradient);
        setBackground(shape);
        return this;
    }

    /** Sets the last colour of the background's left-to-right gradient. */
    public SuperTextView setEndColor(int color) {
        gradient[1] = color;
        shape.setColors(gradient);
        setBackground(shape);
        return this;
    }
}
