/*
 * Draws a header view onto a canvas, shifted so its top-left lands at the offset Rect's left and
 * top; the offset's right and bottom are not read.
 */
package com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.rendering;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.util.ViewInfoProvider;

/** Draws a header view at its place over the list. */
public class HeaderRenderer {
    private final ViewInfoProvider viewInfoProvider;

    public HeaderRenderer(ViewInfoProvider viewInfoProvider) {
        this.viewInfoProvider = viewInfoProvider;
    }

    public void drawHeader(RecyclerView recyclerView, Canvas canvas, View header, Rect offset) {
        // Save and restore bracket the translation, so later drawing on the same canvas keeps its
        // own origin.
        canvas.save();
        canvas.translate(offset.left, offset.top);
        header.draw(canvas);
        canvas.restore();
    }
}
