package com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.caching.HeaderViewCache;
import com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.caching.HeaderViewCacheImpl;
import com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.calculation.HeaderDimensionCalculator;
import com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.rendering.HeaderRenderer;
import com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.util.DefaultViewInfoProvider;
import com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.util.ViewInfoProvider;

/**
 * Renders section headers for a {@link RecyclerView}. Supports both horizontal and vertical orientations.
 *
 *         <p>Here is a recommended practice of using this class</p>
 *
 *         <pre>
 *         {
 *             &#64;code
 *             StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
 *             recyclerView.addItemDecoration(headersDecor);
 *         }
 *         </pre>
 *
 *         You can call invalidate headers in order to request the Recycler View to redraw headers. Here is how to do this
 *
 *         <pre>
 *         {
 *             &#64;code
 *             mAdapter.notifyDataSetChanged();
 *             headersDecor.invalidateHeaders();
 *         }
 *         </pre>
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    public final HeaderClickFilter headerClickFilter;
    /**
     * Header bounds from the last draw pass, keyed by adapter position. An entry stays here until
     * invalidateHeaders clears the map, and tap lookups read from it.
     */
    public final SparseArray<Rect> headerRects = new SparseArray<>();
    /**
     * Scratch rect that each calculateHeaderOffsets call overwrites. Its values are only
     * meaningful right after calculateMargins fills it.
     */
    public final Rect headerMargins = new Rect();
    public final StickyAdapter adapter;
    public final HeaderViewCache headerViewCache;
    public final ViewInfoProvider viewInfoProvider;
    public final HeaderRenderer headerRenderer;
    public final HeaderDimensionCalculator headerDimensionCalculator;
    public final HeaderManager headerManager;

    /**
     * Constructor without a header click filter
     *
     * @param adapter The adapter which provides the headers
     */
    public StickyRecyclerHeadersDecoration(StickyAdapter adapter) {
        // A null click filter means findHeaderPositionAt accepts every header it hits.
        this(adapter, new DefaultViewInfoProvider(), new HeaderDimensionCalculator(), null);
    }

    /**
     * Constructor for the rendering strategy
     *
     * @param adapter The adapter which provides the headers
     */
    public StickyRecyclerHeadersDecoration(StickyAdapter adapter, HeaderClickFilter headerClickFilter) {
        this(adapter, new DefaultViewInfoProvider(), new HeaderDimensionCalculator(), headerClickFilter);
    }

    /**
     * Constructor for using a custom rendering strategy
     *
     * @param adapter       The adapter which provides the headers
     * @param viewInfoProvider Provides view positions for items with headers
     * @param headerDimensionCalculator    Provides the dimensions and margins of header views
     */
    public StickyRecyclerHeadersDecoration(StickyAdapter adapter, ViewInfoProvider viewInfoProvider,
                                           HeaderDimensionCalculator headerDimensionCalculator, HeaderClickFilter headerClickFilter) {
        // The renderer and the view cache are built on the same viewInfoProvider, so they agree on
        // view positions.
        this(adapter, viewInfoProvider, headerDimensionCalculator, new HeaderRenderer(viewInfoProvider),
                new HeaderViewCacheImpl(adapter, viewInfoProvider), headerClickFilter);
    }

    /**
     * Constructor for using a custom rendering strategy
     *
     * @param adapter       The adapter which provides the headers
     * @param viewInfoProvider Provides view positions for items with headers
     * @param headerRenderer   Draws the header views
     * @param headerViewCache  ViewHolder creator and binder
     */
    public StickyRecyclerHeadersDecoration(StickyAdapter adapter, ViewInfoProvider viewInfoProvider,
                                           HeaderDimensionCalculator headerDimensionCalculator, HeaderRenderer headerRenderer,
                                           HeaderViewCache headerViewCache, HeaderClickFilter headerClickFilter) {
        // The HeaderManager is given the same cache instance, so it measures the same header views
        // that are drawn.
        this(adapter, headerRenderer, viewInfoProvider, headerDimensionCalculator, headerViewCache,
                new HeaderManager(adapter, headerViewCache, viewInfoProvider, headerDimensionCalculator), headerClickFilter);
    }

    /**
     * Constructor for using a custom rendering strategy
     *
     * @param adapter       The adapter which provides the headers
     * @param viewInfoProvider Provides view positions for items with headers
     * @param headerViewCache  ViewHolder creator and binder
     * @param headerManager    Decides which items have headers and where they are drawn
     */
    public StickyRecyclerHeadersDecoration(StickyAdapter adapter,
                                           HeaderRenderer headerRenderer, ViewInfoProvider viewInfoProvider,
                                           HeaderDimensionCalculator headerDimensionCalculator, HeaderViewCache headerViewCache, HeaderManager headerManager, HeaderClickFilter headerClickFilter) {
        // Fields are only assigned here. A null argument is kept as-is, and only headerClickFilter
        // is checked for null later.
        this.adapter = adapter;
        this.headerViewCache = headerViewCache;
        this.viewInfoProvider = viewInfoProvider;
        this.headerRenderer = headerRenderer;
        this.headerDimensionCalculator = headerDimensionCalculator;
        this.headerManager = headerManager;
        this.headerClickFilter = headerClickFilter;
    }

    /**
     * @param x the x position of a tap on the screen
     * @param y the y position of a tap on the screen
     * @return position of header, or -1 if no header found
     */
    public int findHeaderPositionAt(int x, int y) {
        // SparseArray keys are in ascending order, so the lowest matching position wins. A hit
        // that the filter rejects does not stop the search.
        for (int i = 0; i < headerRects.size(); i++) {
            if (headerRects.get(headerRects.keyAt(i)).contains(x, y)) {
                int headerPosition = headerRects.keyAt(i);
                if (headerClickFilter == null || headerClickFilter.shouldHandleClick(headerPosition)) {
                    return headerPosition;
                }
            }
        }
        // Returned when no stored rect contains the point, or when the filter rejected every hit.
        return -1;
    }

    /**
     * Gets the header view for the associated position.
     *
     * @param parent the recyclerview parent
     * @param position position to get view for
     */
    public View getHeaderViewForItem(RecyclerView parent, int position) {
        return headerViewCache.getHeaderView(parent, position);
    }

    /**
     * Clears the header view cache and the stored header bounds.
     */
    public void invalidateHeaders() {
        headerViewCache.invalidate();
        headerRects.clear();
    }

    /**
     * Calculates margins and offsets for view positions
     *
     * @param outRect Rect to store the offsets in
     * @param headerView The header view to get the margins and position from
     * @param orientation Orientation of the layout manager
     */
    public final void calculateHeaderOffsets(Rect outRect, View headerView, int orientation) {
        headerDimensionCalculator.calculateMargins(headerMargins, headerView);

        // Only one side is set: top for vertical layouts, left otherwise. For example, a header 40
        // high with top margin 8 and bottom margin 4 gives top = 52.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = headerView.getHeight() + headerMargins.top + headerMargins.bottom;
        } else {
            outRect.left = headerView.getWidth() + headerMargins.left + headerMargins.right;
        }
    }

    /**
     * Gets the position offsets for a view by asking its associated header view.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The default implementation zeroes outRect, so items without a header get no extra space.
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no header space.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // The layout direction is passed in because which item counts as carrying a header is
        // asked relative to reverse layout.
        boolean hasHeader = headerManager.hasHeader(position, viewInfoProvider.isReverseLayout(parent));

        if (hasHeader) {
            View header = getHeaderViewForItem(parent, position);
            calculateHeaderOffsets(outRect, header, viewInfoProvider.getOrientation(parent));
        }
    }

    /**
     * Draws header views to a canvas
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int childCount = parent.getChildCount();
        // Nothing is drawn for an empty list or an empty adapter, so no header view is requested.
        if (childCount <= 0 || adapter.getItemCount() <= 0) {
            return;
        }

        for (int i = 0; i < childCount; i++) {
            View itemView = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(itemView);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }

            // A header is drawn when the header changes at this item, or when the item itself has
            // a header. The changed flag also goes to initHeaderRect.
            boolean headerAttached = headerManager.isHeaderChanged(itemView, viewInfoProvider.getOrientation(parent), position);

            if (headerAttached || headerManager.hasHeader(position, viewInfoProvider.isReverseLayout(parent))) {
                View headerView = headerViewCache.getHeaderView(parent, position);
                // One Rect per position is reused across frames, so drawing does not allocate each
                // time.
                Rect headerOffset = headerRects.get(position);
                if (headerOffset == null) {
                    headerOffset = new Rect();
                    headerRects.put(position, headerOffset);
                }
                // The rect must be filled before drawing, because tap lookups read the same
                // object.
                headerManager.initHeaderRect(headerOffset, parent, headerView, itemView, headerAttached);

                headerRenderer.drawHeader(parent, c, headerView, headerOffset);
            }
        }
    }
}
