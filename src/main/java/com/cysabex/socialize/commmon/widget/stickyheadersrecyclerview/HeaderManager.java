/*
 * Answers the layout questions of the sticky-header decoration from the adapter's header ids. A
 * row starts a section when its neighbour in reading order has another id. The first child row's
 * header may stick, and initHeaderRect places a header just before its row, clamped to the list's
 * padding when sticky. The margins Rect is reused on every call and read right after
 * calculateMargins is given it.
 */
package com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.caching.HeaderViewCache;
import com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.calculation.HeaderDimensionCalculator;
import com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.util.ViewInfoProvider;

/** Which rows start a section, and where each header goes (the first shown row's one sticks). */
public class HeaderManager {
    private final StickyAdapter adapter;
    private final HeaderDimensionCalculator dimensionCalculator;
    private final Rect margins = new Rect();

    public HeaderManager(StickyAdapter adapter, HeaderViewCache headerViewCache, ViewInfoProvider viewInfoProvider,
                         HeaderDimensionCalculator dimensionCalculator) {
        this.adapter = adapter;
        this.dimensionCalculator = dimensionCalculator;
    }

    /** The row is the first of its section (in the list's reading direction). */
    public boolean hasHeader(int position, boolean isReverseLayout) {
        // Out-of-range positions and negative ids never get a header.
        if (position < 0 || position >= adapter.getItemCount() || adapter.getHeaderId(position) < 0) return false;
        // For ids [1, 1, 2] read forward: position 0 has no row before it, so it is true; position
        // 1 matches row 0, so it is false; position 2 differs from row 1, so it is true. In a
        // reversed layout, the row after a position is compared instead.
        int before = isReverseLayout ? position + 1 : position - 1;
        return before < 0 || before >= adapter.getItemCount() || adapter.getHeaderId(before) != adapter.getHeaderId(position);
    }

    /** The row is the first one shown, so its section's header sticks at the list's edge. */
    public boolean isHeaderChanged(View itemView, int orientation, int position) {
        ViewGroup parent = (ViewGroup) itemView.getParent();
        // A detached view has no parent, so it returns false. Only the parent's child at index 0
        // counts.
        return parent != null && parent.getChildAt(0) == itemView && adapter.getHeaderId(position) >= 0;
    }

    public void initHeaderRect(Rect rect, RecyclerView parent, View header, View itemView, boolean sticky) {
        dimensionCalculator.calculateMargins(margins, header);
        // Layout managers that are not a LinearLayoutManager, or a null one, are treated as
        // vertical. Grid managers extend LinearLayoutManager and use their own orientation.
        boolean vertical = !(parent.getLayoutManager() instanceof LinearLayoutManager)
                || ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL;
        if (vertical) {
            // The header ends margins.bottom above its row. With a row top of 30 and a header
            // height of 50 this gives −20, which a sticky header clamps to paddingTop +
            // margins.top.
            int top = itemView.getTop() - header.getHeight() - margins.bottom;
            if (sticky) top = Math.max(parent.getPaddingTop() + margins.top, top);
            int left = itemView.getLeft() + margins.left;
            rect.set(left, top, left + header.getWidth(), top + header.getHeight());
        } else {
            // The same placement turned sideways: the header ends margins.right left of its row,
            // and a sticky header is clamped to paddingLeft + margins.left.
            int left = itemView.getLeft() - header.getWidth() - margins.right;
            if (sticky) left = Math.max(parent.getPaddingLeft() + margins.left, left);
            int top = itemView.getTop() + margins.top;
            rect.set(left, top, left + header.getWidth(), top + header.getHeight());
        }
    }
}
