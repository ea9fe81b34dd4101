/*
 * Copies a header view's layout margins into a caller-supplied Rect, which the caller then reads
 * as left, top, right and bottom.
 */
package com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.calculation;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** A header view's margins. */
public class HeaderDimensionCalculator {
    public void calculateMargins(Rect margins, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            margins.set(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        } else {
            // Null or plain layout params carry no margins, so all four sides become 0.
            margins.set(0, 0, 0, 0);
        }
    }
}
